package de.talrato.c24.payment.plannedtransactions.details.datamanager

import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import java.util.Date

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
    val amount: Double,
    var interval: Frequency?,
    val startDate: Date?,
    val endDate: Date?,
    val nextExecutionDate: Date?,
    val lastExecutionDate: Date?,
    val balanceInfo: MoneyTransferBalance?,
    val isOrderInternalForUser: Boolean,
    val availableFrequencies: List<Frequency>?,
)
