/*
 * Holds one direct debit as plain string fields plus its status and an optional account name, and
 * can turn itself into the generic scheduled-transaction model. JvmField exposes the properties as
 * public Java fields without getters.
 */
package de.talrato.c24.base.data.banking.directdebit.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.scheduledTransaction.ScheduledTransactionEntity2
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class DirectDebitTransactionEntity(
    @JvmField val id: String,
    @JvmField val accountName: String?,
    @JvmField val debtorName: String,
    @JvmField val debtorIban: String,
    @JvmField val debtorBic: String,
    @JvmField val creditorId: String,
    @JvmField val creditorName: String,
    @JvmField val creditorIban: String,
    @JvmField val creditorBic: String,
    @JvmField val amount: String,
    @JvmField val purpose: String,
    @JvmField val status: DirectDebitStatus,
    @JvmField val mandateReference: String,
    @JvmField val requestedCollectionDate: String,
    @JvmField val settlementDate: String?,
) {
    /**
     * Builds a one-time scheduled entry: account number, IBAN and BIC stay empty, the creditor
     * becomes the recipient, the purpose becomes the subject, and the requested collection date is
     * parsed leniently into the next execution; status and settlement date are dropped.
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
