/*
 * Adapts a three-argument inflate function to the two-argument form the delegate DSL expects.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflater<VB : ViewBinding>(
    private val inflater: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ) -> VB
) : (LayoutInflater, ViewGroup) -> VB {
    /**
     * Always passes false for attach, because RecyclerView attaches row views itself and an
     * inflated row must not already have a parent.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): VB =
        inflater(layoutInflater, parent, false)
}
