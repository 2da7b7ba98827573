/*
 * Inflates the card quick-actions layout into its generated view binding, forwarding the inflater,
 * the optional parent and the attach flag unchanged.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateCardQuickActionsMoreTabBinding

/**
 * As a function object it can be passed where an inflate lambda is expected.
 */
object CardQuickActionsInflate : (LayoutInflater, ViewGroup?, Boolean) -> DelegateCardQuickActionsMoreTabBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateCardQuickActionsMoreTabBinding =
        DelegateCardQuickActionsMoreTabBinding.inflate(inflater, parent, attachToParent)
}
