/*
 * Draws the receiver account from the counterpart information. When the receiver may be changed,
 * it also makes the receiver row open the receiver selection.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.talrato.c24.payment.databinding.TransferAccountsBinding
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.CounterpartAccountInformation
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel

class ReceiverCounterpartBinder(
    private val binding: TransferAccountsBinding,
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel
) : Function1<CounterpartAccountInformation?, Unit> {
    override fun invoke(receiverInformatioin: CounterpartAccountInformation?) {
        // If either the information or its counterpart is null, the method returns without drawing
        // anything, so the widget keeps whatever it showed before.
        val receiverInformation = receiverInformatioin ?: return
        val receiver = receiverInformation.counterpart ?: return
        val receiverAccountWidget = binding.receiverAccount
        // The disclosure indicator and the check mark are always opposites, both taken from isSelectable.
        receiverAccountWidget.bind(
            name = receiver.accountName,
            iban = receiver.ibanOrSharedAccountOwnerName,
            pocketEntity = receiver.pocketData,
            showDisclosureIndicator = receiverInformation.isSelectable,
            showCheckMark = !receiverInformation.isSelectable
        )
        // The value 1 sends clicks to the receiver branch, because any type other than 0 selects
        // the receiver. The arrow is rotated only in this branch, next to the disclosure indicator
        // that bind showed.
        if (receiverInformation.isSelectable) {
            binding.receiverAccountContainer.setOnClickListener(AccountSelectionClickListener(viewModel, 1))
            receiverAccountWidget.binding.arrowImage.rotation = 90.0f
        }
    }
}
