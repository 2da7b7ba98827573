/*
 * Inflates the money-transfer quick-actions layout into its generated view binding, forwarding the
 * inflater, the optional parent and the attach flag unchanged.
 */
package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.MoneyTransferQuickActionsMoreTabBinding

/**
 * Usable directly as an inflate function value.
 */
object MoneyTransferQuickActionsInflate : (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferQuickActionsMoreTabBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MoneyTransferQuickActionsMoreTabBinding =
        MoneyTransferQuickActionsMoreTabBinding.inflate(inflater, parent, attachToParent)
}
