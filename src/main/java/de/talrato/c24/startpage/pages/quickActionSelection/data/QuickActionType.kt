package de.talrato.c24.startpage.pages.quickActionSelection.data

/**
 * The quick actions of the start page, in their default order. The wire value is the constant's
 * name (Gson), as stored by the app storage endpoint customQuickActionOrder.
 */
enum class QuickActionType {
    SendMoney,
    Cash,
    Cards,
    Cashback,
    ContactTransfer,
    OnlineBanking,
    InterestCenter,
    SavingsRules,
    Contracts,
    Budgets,
    TransferTemplate,
    ScheduledTransactions,
    ;

    companion object {
        /** Every type in declaration order; the start page shows the first four by default. */
        val defaultOrder: List<QuickActionType> get() = entries.toList()
    }
}
