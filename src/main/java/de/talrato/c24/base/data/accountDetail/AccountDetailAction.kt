package de.talrato.c24.base.data.accountDetail

/**
 * Quick actions of the account detail screen: moving money, the settings, refreshing or updating
 * an external account, and the actions of investment and credit card accounts.
 */
enum class AccountDetailAction {
    SendMoney,
    ReceiveMoney,
    PayIn,
    PayOut,
    Settings,
    Refresh,
    Outdated,
    OutdatedAndConsentRequired,
    UpToDate,
    ShowOverview,
    ChangeDailyLimit,
    ShowContractDetails,
    CardDetails,
    FreezeCreditCard
}
