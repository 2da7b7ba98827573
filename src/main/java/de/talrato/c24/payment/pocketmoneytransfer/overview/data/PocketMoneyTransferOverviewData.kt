/*
 * Overview screen state: the var error and execution fields can change in place, while the others
 * stay fixed.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.data

data class PocketMoneyTransferOverviewData(
    var amountError: String? = null,
    var errorHint: String? = null,
    val standingOrderExecution: String? = null,
    var plannedTransactionExecution: String? = null,
    val multipleSenderAccountAvailable: Boolean = false
)
