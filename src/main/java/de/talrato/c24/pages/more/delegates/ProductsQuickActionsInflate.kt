/*
 * Inflates the products quick-actions layout into its generated binding, passing the inflater, the
 * optional parent and the attach flag straight through.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateMoreProductsQuickActionsMoreTabBinding

/**
 * Because it accepts a nullable parent, it also fits where an inflate function with a non-null
 * parent is required.
 */
object ProductsQuickActionsInflate : (LayoutInflater, ViewGroup?, Boolean) -> DelegateMoreProductsQuickActionsMoreTabBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateMoreProductsQuickActionsMoreTabBinding =
        DelegateMoreProductsQuickActionsMoreTabBinding.inflate(inflater, parent, attachToParent)
}
