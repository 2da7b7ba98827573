package de.talrato.c24.payment.moneytransfer.overview.data

/**
 * Mutable holder. Fields stay null or false until they are set.
 */
data class MoneyTransferOverviewData(
    var amountError: String? = null,
    var errorHint: String? = null,
    var plannedTransactionExecution: String? = null,
    var multipleSenderAccountAvailable: Boolean = false,
    var showCreateTemplateOption: Boolean? = null
) {
    /** Whether the "save as template" switch is on. */
    var useTemplateSwitchedOn: Boolean = false
}
