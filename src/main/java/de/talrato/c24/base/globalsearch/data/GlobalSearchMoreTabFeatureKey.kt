package de.talrato.c24.base.globalsearch.data

/**
 * Functions of the more tab that the global search finds, keyed as the server lists them in the
 * search features.
 */
enum class GlobalSearchMoreTabFeatureKey {
    PocketCreation,
    Overdraft,
    ShareAccount,
    ExemptionOrder,
    SavingRules,
    BalanceAlarm,
    InterestCenter,
    OnlineBanking,
    AccountTransfer,
    InviteFriends,
    Documents,
    AragAccountProtection,
    Multibanking,
    Mastercard,
    VirtualCard,
    GiroCard,
    Cashback,
    PlannedTransaction,
    Cash,
    ContactBook,
    Templates,
    Limit,
    ContractRecognition,
    Loans,
    Investment,
    Insurance,
    Energy,
    Internet
}
