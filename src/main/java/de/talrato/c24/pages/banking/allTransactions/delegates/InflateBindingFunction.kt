/*
 * Turns a three-argument ViewBinding inflater into the two-argument form the delegate DSL takes,
 * with attachToParent always false.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflateBindingFunction(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    // Inflates the binding without attaching it to the parent.
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // RecyclerView adds item views itself, so attaching here would give the view a parent too
        // early.
        return inflater(layoutInflater, parent, false)
    }
}
