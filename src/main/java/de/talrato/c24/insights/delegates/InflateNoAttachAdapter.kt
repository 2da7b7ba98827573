package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding into [ViewGroup] without attaching it to the parent.
 */
class InflateNoAttachAdapter(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    /**
     * Always passes false because the adapter attaches item views itself; parent still supplies
     * layout params.
     */
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = inflate(layoutInflater, parent, false)
}
