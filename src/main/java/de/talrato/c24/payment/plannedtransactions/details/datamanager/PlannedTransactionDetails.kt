package de.talrato.c24.payment.plannedtransactions.details.datamanager

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionEntity
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A standing order or scheduled transfer as the detail and editor screens show and edit it: the
 * loaded order, the sender's account and balance, and the frequencies the order may take.
 */
data class PlannedTransactionDetails(
    val id: String,
    val recipientName: String?,
    val recipientIban: String?,
    val bic: String?,
    val senderName: String?,
    val senderIban: String?,
    val senderAccountName: String?,
    val accountNumber: String?,
    var note: String?,
    var amount: Double,
    var interval: Frequency?,
    var startDate: Date?,
    var endDate: Date?,
    var nextExecutionDate: Date?,
    val lastExecutionDate: Date?,
    val balanceInfo: MoneyTransferBalance?,
    val isOrderInternalForUser: Boolean,
    val availableFrequencies: List<Frequency>?,
) {
    /** A one-time order (interval ONCE) is a scheduled transfer; every other interval a standing order. */
    fun isScheduled(): Boolean = interval == Frequency.ONCE

    /**
     * The stored form of the order, as the update request reads it: dates as yyyy-MM-dd and the amount with
     * two decimals and a dot, the form the loaded amount is parsed from.
     */
    fun toEntity(): PlannedTransactionEntity {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY)
        return PlannedTransactionEntity(
            id = id,
            recipient = recipientName.orEmpty(),
            iban = recipientIban,
            bic = bic,
            accountNumber = accountNumber,
            subject = note.orEmpty(),
            amount = String.format(Locale.US, "%.2f", amount),
            interval = interval ?: Frequency.ONCE,
            startDate = startDate?.let(format::format).orEmpty(),
            endDate = endDate?.let(format::format),
            nextExecutionDate = nextExecutionDate?.let(format::format),
            lastExecutionDate = lastExecutionDate?.let(format::format),
        )
    }
}
