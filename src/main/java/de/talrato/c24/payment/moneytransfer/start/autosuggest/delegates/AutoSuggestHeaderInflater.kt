/*
 * Adapts a three-argument inflate function to the two-argument form the delegate needs. It always
 * passes attachToParent as false, so inflation does not add the view to the parent; the
 * RecyclerView attaches it itself.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class AutoSuggestHeaderInflater(
    private val inflateFunction: (inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean) -> ViewBinding
) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    override operator fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return inflateFunction.invoke(layoutInflater, parent, false)
    }
}
