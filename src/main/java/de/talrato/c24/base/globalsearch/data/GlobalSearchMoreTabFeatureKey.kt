package de.talrato.c24.base.globalsearch.data

/**
 * Functions of the more tab that the global search finds, keyed as the server lists them in the
 * search features. GlobalSearchViewModel.handleMoreTabFeature opens each by its position here, so
 * the order is the one of its branches.
 */
enum class GlobalSearchMoreTabFeatureKey {
    Cashback,
    SavingRules,
    ShareAccount,
    Overdraft,
    PlannedTransaction,
    PocketCreation,
    Cash,
    InterestCenter,
    Loans,
    Investment,
    VirtualCard,
    OnlineBanking,
    ExemptionOrder,
    ContactBook,
    AragAccountProtection,
    Multibanking,
    AccountTransfer,
    Limit,
    InviteFriends,
    Insurance,
    Energy,
    Documents,
    ContractRecognition,
    GiroCard,
    BalanceAlarm,
    Templates,
    Internet,
    Mastercard
}
