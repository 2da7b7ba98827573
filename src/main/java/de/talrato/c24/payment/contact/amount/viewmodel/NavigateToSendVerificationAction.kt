/*
 * Callback that passes a transfer response on to the send-verification screen through the view
 * model's navigator, with the contact carrying the amount.
 */
package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.moneytransfer.RequestMoneyTransferResponse
import de.talrato.c24.payment.contact.data.ContactBookItem

class NavigateToSendVerificationAction(
    private val response: RequestMoneyTransferResponse,
    private val viewModel: ContactAmountViewModel,
    private val contactItem: ContactBookItem,
    private val amount: Double
) : () -> Unit {
    override fun invoke() {
        // A null secret type falls back to PIN.
        val secretType = response.secretType ?: SecretType.PIN
        val transactionUuid = response.accountTransactionUuid
        // The amount goes in as Double.toString(), so 12.5 becomes "12.5" and 10.0 becomes "10.0".
        viewModel.moneyTransferNavigator.navigateToContactMoneySendVerification(
            contactItem = contactItem.withAmount(amount = amount.toString()),
            secretType = secretType,
            accountTransactionUuid = transactionUuid
        )
    }
}
