package de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel

/**
 * The push notification settings of the settings screen: the switches, the two minimum-amount
 * rows (card payments and transfers) and the overdraft usage switch.
 */
enum class MinAmountType {
    EnableNotifications,
    EnableSharedNotifications,
    EnableJointNotifications,
    HideAmounts,
    EnableUpcomingTxsWarningPush,
    EnableFutureDirectDebitPush,
    CashWithdrawals,
    StorePayments,
    OnlinePayments,
    IncomingTransfers,
    OutgoingTransfers,
    CardPaymentsMinAmount,
    TransfersMinAmount,
    OverdraftUsage,
}
