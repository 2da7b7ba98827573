/*
 * Adapts a three-argument inflate function to the two-argument form for suggestion rows. It always
 * passes attachToParent as false, so the RecyclerView attaches the view itself.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ItemInflater(
    private val inflateFunction: (inflater: LayoutInflater, viewGroup: ViewGroup, attachToParent: Boolean) -> ViewBinding
) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    override operator fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return inflateFunction.invoke(layoutInflater, parent, false)
    }
}
