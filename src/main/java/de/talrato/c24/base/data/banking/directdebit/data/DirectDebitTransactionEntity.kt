package de.talrato.c24.base.data.banking.directdebit.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Amount and dates stay as the strings received from the server.
 */
data class DirectDebitTransactionEntity(
    val id: String,
    val accountName: String?,
    val debtorName: String,
    val debtorIban: String,
    val debtorBic: String,
    val creditorId: String,
    val creditorName: String,
    val creditorIban: String,
    val creditorBic: String,
    val amount: String,
    val purpose: String,
    val status: DirectDebitStatus,
    val mandateReference: String,
    val requestedCollectionDate: String,
    val settlementDate: String?,
) {
    /**
     * Maps a direct debit to a one-off scheduled entry. The creditor IBAN and BIC are not carried
     * over; target IBAN, BIC and country code stay blank. Status and settlementDate are dropped.
     */
    fun toScheduledTransaction() = ScheduledTransactionEntity2(
        accountNumber = "",
        id = id,
        recipient = creditorName,
        accountName = accountName,
        iban = "",
        bic = "",
        subject = purpose,
        amount = amount,
        interval = Frequency.ONCE,
        startDate = null,
        endDate = null,
        nextExecution = parseDateLenient(requestedCollectionDate),
        lastExecutedOn = null,
        internalTransactionType = TransactionType.Scheduled,
        icon = FontAwesomeIcon.REPEAT.code,
    )
}
