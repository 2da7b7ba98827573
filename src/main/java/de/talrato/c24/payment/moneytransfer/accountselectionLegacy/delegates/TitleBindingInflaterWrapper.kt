/*
 * Adapts a three-argument binding inflater to the two-argument form, fixing attachToParent to
 * false so the RecyclerView attaches the row itself.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class TitleBindingInflaterWrapper<V : ViewBinding>(
    private val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): V {
        return inflateFunction(layoutInflater, parent, false)
    }
}
