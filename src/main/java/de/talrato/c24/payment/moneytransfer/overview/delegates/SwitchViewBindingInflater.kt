package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Wrapper for a viewBinding inflate method that inflates
 * the binding without attaching it to the parent.
 */
class SwitchViewBindingInflater<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB
) : (LayoutInflater, ViewGroup) -> VB {

    /**
     * Always passes false, because RecyclerView attaches item views to the parent itself.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): VB = inflate(inflater, parent, false)
}
