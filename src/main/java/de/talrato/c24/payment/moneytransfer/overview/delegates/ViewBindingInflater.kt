/*
 * Narrows a three-argument inflate function to the DSL's two-argument form. It always passes
 * attachToRoot false, since RecyclerView attaches each item view itself.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater<V : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): V {
        return inflate(inflater, container, false)
    }
}
