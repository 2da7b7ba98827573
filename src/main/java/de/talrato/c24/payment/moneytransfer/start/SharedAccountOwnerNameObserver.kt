/*
 * Shows either the sender account's subtitle or the shared account owner's name, depending on
 * whether a name is given.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.views.actionitem.SelectionItemView

internal class SharedAccountOwnerNameObserver(private val binding: ReceiverDetailsBinding) : (String?) -> Unit {
    override fun invoke(name: String?) {
        with<SelectionItemView, Unit>(binding.senderAccountLayout) {
            // Null and empty names both count as absent; null is stored as an empty string.
            actionSubTitleVisibility = name.isNullOrEmpty()
            actionSharedAccountOwnerNameVisibility = name.isNullOrEmpty().not()
            actionSharedAccountOwnerName = name ?: ""
        }
    }
}
