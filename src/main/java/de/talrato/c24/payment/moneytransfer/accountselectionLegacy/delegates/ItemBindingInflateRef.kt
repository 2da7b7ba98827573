/*
 * Inflates the account row binding as a plain function value, passing the inflater, parent and
 * attach flag straight to the generated binding's inflate.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionItemBinding

internal object ItemBindingInflateRef :
    (LayoutInflater, ViewGroup, Boolean) -> MoneyTransferAccountSelectionItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): MoneyTransferAccountSelectionItemBinding = MoneyTransferAccountSelectionItemBinding.inflate(
        layoutInflater, parent, attachToParent
    )
}
