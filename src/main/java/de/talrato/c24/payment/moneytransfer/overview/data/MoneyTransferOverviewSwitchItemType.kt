package de.talrato.c24.payment.moneytransfer.overview.data

/**
 * The switch rows of a transfer overview: send as instant payment, save as template.
 */
enum class MoneyTransferOverviewSwitchItemType {
    InstantPayment,
    Templates,
}
