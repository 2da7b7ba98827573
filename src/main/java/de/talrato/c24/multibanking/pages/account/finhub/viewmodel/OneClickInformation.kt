/*
 * Immutable holder for the one-click screen's texts, where title and message are required and each
 * nullable field marks an optional part that may be absent.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

/**
 * showAlertMessageIcon is the only parameter with a default, and later parameters have none, so
 * leaving it out needs named arguments.
 */
data class OneClickInformation(
    val title: String,
    val message: String,
    val alertTitle: String?,
    val alertMessage: String?,
    val showAlertMessageIcon: Boolean = false,
    val transactionNextPaymentText: String?,
    val helpCenterId: String?,
    val oneClickPayoutData: OneClickPayoutData?,
    val oneClickBalanceUpdateHint: OneClickBalanceUpdateHintData?,
)
