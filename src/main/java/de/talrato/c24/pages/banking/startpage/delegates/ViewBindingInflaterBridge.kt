package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Wraps a view binding inflate function [inflate] into the (layoutInflater, parent) form,
 * inflating without attaching to the parent.
 */
class ViewBindingInflaterBridge<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> T
) : (LayoutInflater, ViewGroup) -> T {
    /**
     * Passes false so the RecyclerView attaches the view itself; the parent still supplies the
     * layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): T {
        return inflate(layoutInflater, parent, false)
    }
}
