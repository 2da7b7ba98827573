package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateMoneyTransferQuickActionsMoreTabBinding

/**
 * Adapts the generated inflate to a function type; a null parent leaves root layout params
 * unresolved.
 */
object MoneyTransferQuickActionsInflate : (LayoutInflater, ViewGroup?, Boolean) -> DelegateMoneyTransferQuickActionsMoreTabBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateMoneyTransferQuickActionsMoreTabBinding =
        DelegateMoneyTransferQuickActionsMoreTabBinding.inflate(inflater, parent, attachToParent)
}
