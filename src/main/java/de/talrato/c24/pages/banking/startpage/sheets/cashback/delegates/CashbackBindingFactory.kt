/*
 * Exposes the generated binding's three-argument inflate as a function value and passes the attach
 * flag through unchanged. CashbackBindingInflater is what fixes that flag to false for rows.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateCashbackPointsItemViewBinding

object CashbackBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> DelegateCashbackPointsItemViewBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): DelegateCashbackPointsItemViewBinding =
        DelegateCashbackPointsItemViewBinding.inflate(inflater, parent, attachToParent)
}
