package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding into [ViewGroup] without attaching it to the parent.
 */
class InflateNoAttachHolder<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : (LayoutInflater, ViewGroup) -> VB {
    /**
     * Generic form of InflateNoAttachAdapter: keeps the concrete binding type VB and always passes
     * false.
     */
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = inflate(layoutInflater, parent, false)
}
