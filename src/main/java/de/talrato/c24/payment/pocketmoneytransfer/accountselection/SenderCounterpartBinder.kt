/*
 * Draws the sender account from the counterpart information. When the sender may be changed, it
 * also makes the sender row open the sender selection.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.c24.payment.databinding.TransferAccountsBinding
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.CounterpartAccountInformation
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel

class SenderCounterpartBinder(
    private val binding: TransferAccountsBinding,
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel
) : Function1<CounterpartAccountInformation?, Unit> {
    override fun invoke(senderInformtaion: CounterpartAccountInformation?) {
        // If either the information or its counterpart is null, the method returns early and
        // leaves the sender widget as it was.
        val senderInformation = senderInformtaion ?: return
        val sender = senderInformation.counterpart ?: return
        val senderAccountWidget = binding.senderAccount
        // The disclosure indicator and the check mark are always opposites, both taken from isSelectable.
        senderAccountWidget.bind(
            name = sender.accountName,
            iban = sender.ibanOrSharedAccountOwnerName,
            pocketEntity = sender.pocketData,
            showDisclosureIndicator = senderInformation.isSelectable,
            showCheckMark = !senderInformation.isSelectable
        )
        // Type 0 selects the sender branch of AccountSelectionClickListener. That branch also
        // sends the tracking event before the sheet opens.
        if (senderInformation.isSelectable) {
            binding.senderAccountContainer.setOnClickListener(AccountSelectionClickListener(viewModel, 0))
            senderAccountWidget.binding.arrowImage.rotation = 90.0f
        }
    }
}
