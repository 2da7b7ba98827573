/*
 * Turns a three-argument binding inflater into the two-argument form the delegate expects. It
 * always passes false for attachToRoot, because RecyclerView attaches row views itself.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingFactory<V : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup, Boolean) -> V) :
    (LayoutInflater, ViewGroup) -> V {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): V {
        return inflate(inflater, parent, false)
    }
}
