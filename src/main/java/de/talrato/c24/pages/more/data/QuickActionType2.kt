package de.talrato.c24.pages.more.data

/**
 * The actions offered on the more tab: its quick actions, payment methods, products and the
 * entries of its account section.
 */
enum class QuickActionType2 {
    OnlineBanking,
    Pockets,
    Overdraft,
    ChangeAccount,
    Multibanking,
    ContractRecognition,
    ShareAccount,
    ScheduledTransactions,
    Mastercard,
    VirtualCard,
    Girocard,
    Cashback,
    Credit,
    Depo,
    Insurance,
    Energy,
    ExemptionOrder,
    Telecommunications,
    SavingsRules,
    FriendReferral,
    InterestCenter,
    Cash,
    ContactBook,
    Template,
    TransferLimits,
    DocumentCenter,
    BalanceAlarm,
    AragAccountProtection,
}
