/*
 * Inflates the title card's view binding for the adapter delegate, passing the inflater, parent
 * and attach flag straight through. The shared stateless instance can serve every holder.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.MoneyTransferAccountSelectionTitleBinding

class TitleBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferAccountSelectionTitleBinding {
    companion object {
        val instance = TitleBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ) = MoneyTransferAccountSelectionTitleBinding.inflate(
        inflater,
        group,
        attachToParent
    )
}
