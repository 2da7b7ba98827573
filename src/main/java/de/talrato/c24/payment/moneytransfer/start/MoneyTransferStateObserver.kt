/*
 * Applies a MoneyTransferData snapshot to the receiver form. It picks the toolbar's caret or close
 * cross, hands the data to the view model, prefills the receiver name and IBAN, and marks the
 * field tied to any error status. The error type is then cleared on the transfer view model's
 * data. Finally, sender accounts are loaded from that same data.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import kotlin.jvm.internal.Lambda

class MoneyTransferStateObserver(
    val binding: ReceiverDetailsBinding,
    val viewModel: MoneyTransferStartViewModel,
    val fragment: MoneyTransferStartFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(moneyTransferState: Any?) {
        val moneyTransferData = moneyTransferState as MoneyTransferData

        // Exactly one of caret and close X is visible: the caret when the screen was opened from
        // the overview, the X otherwise.
        binding.toolbar.setCaretVisible(moneyTransferData.comesFromOverview)
        binding.toolbar.setClosingXVisible(!moneyTransferData.comesFromOverview)

        viewModel.applyTransferDetails(moneyTransferData)

        moneyTransferData.receiverAccountData?.let {
            // A prefilled receiver sets the fragment's hasPendingRequest flag; nothing in this
            // handler resets it.
            fragment.hasPendingRequest = true

            binding.receiverName.apply {
                setText(it.accountName)
                // Puts the cursor after the last character of the prefilled name.
                setSelection(it.accountName.length)
            }
            binding.receiverIban.setText(it.iban)
        }

        moneyTransferData.moneyTransferErrorType?.let { error ->
            when (error) {
                AccountBalanceStatus.IBAN_MISSING,
                AccountBalanceStatus.IBAN_INVALID,
                AccountBalanceStatus.OWN_IBAN,
                AccountBalanceStatus.UNKNOWN -> {
                    binding.receiverNameLayout.error = null
                    // A single space sets an error with no readable message text, so the field is
                    // flagged without a message.
                    binding.receiverIbanInputLayout.error = " "
                    binding.receiverIbanInputLayout.requestFocus()
                }
                AccountBalanceStatus.RECIPIENT_TOO_LONG,
                AccountBalanceStatus.RECIPIENT_INVALID_CHARS -> {
                    binding.receiverIbanInputLayout.error = null
                    binding.receiverNameLayout.error = " "
                    binding.receiverNameLayout.requestFocus()
                }
                else -> {
                    binding.receiverIbanInputLayout.error = null
                    binding.receiverNameLayout.error = null
                }
            }
            // Resetting the error type on the shared transfer data keeps a later pass over that
            // data from marking the field again.
            fragment.transferViewModel?.transferData?.moneyTransferErrorType = null
        }

        // Accounts are loaded only when the fragment has a transfer view model; if its transfer
        // data is null, comesFromOverview falls back to false.
        fragment.transferViewModel?.let {
            fragment.viewModel.loadAccounts(
                accountsList = it.transferData?.senderAccountList,
                selectedAccount = it.transferData?.senderAccountData,
                comesFromOverview = it.transferData?.comesFromOverview ?: false
            )
        }
    }
}
