/*
 * Pays a money request found in the chat. It marks the request row, asks the server to prepare the
 * transfer, and moves on to verification when the server accepts.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.payment.contact.data.ContactBookItem
import kotlinx.coroutines.flow.update

class RequestMoneyJob(
    private val viewModel: ContactMessageViewModel,
    private val messageId: String,
) {

    suspend fun invoke() {
        // The request is looked up by id in the transactions already in state.
        val moneyRequestData = viewModel.uiState.value.transactions.find { it.id == messageId }
        val contactBookItem = viewModel.uiState.value.contactBookItem
        val amount = moneyRequestData?.amount

        // Returns without touching state when the contact or amount is missing, so the row is
        // never marked.
        if (contactBookItem == null || amount == null) {
            return
        }
        // The row is updated with true before the request and with false at the end, whatever the
        // result.
        viewModel.uiState.update {
            it.copy(transactions = viewModel.updateTransactionInList(messageId, true, null))
        }

        val response = viewModel.requestContactMoneySendUseCase(
            contact = contactBookItem.item,
            amount = amount.toDouble(),
            purpose = moneyRequestData?.purpose.orEmpty(),
            requestMessageId = messageId
        )

        // Navigates only when the result is true. A null response or a false result skips straight
        // to the reset below.
        if (response?.result == true) {
            // A missing secret type defaults to PIN.
            val secretType = response.secretType ?: SecretType.PIN
            val accountTxId = response.accountTransactionUuid

            viewModel.paymentNavigationDelegate.navigateToContactMoneySendVerificationFromAmount(
                payload = ContactBookItem.withAmount(contactBookItem.item, amount),
                secretType = secretType,
                accountTransactionUuid = accountTxId,
                contactTransactionId = moneyRequestData?.id
            )
        }
        // The reset also runs after a successful navigation, so the row does not stay marked when
        // the user comes back.
        viewModel.uiState.update {
            it.copy(transactions = viewModel.updateTransactionInList(messageId, false, null))
        }
    }
}
