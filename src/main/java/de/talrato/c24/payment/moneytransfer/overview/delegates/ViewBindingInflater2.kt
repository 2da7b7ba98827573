package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Wrapper for a viewBinding inflate method that inflates
 * the binding without attaching it to the parent.
 */
private class ViewBindingInflater2<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> VB
) : (LayoutInflater, ViewGroup) -> ViewBinding {

    /**
     * Always passes false. RecyclerView adds item views to the parent itself, and attaching here
     * would add the view twice.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return inflate(inflater, parent, false)
    }
}
