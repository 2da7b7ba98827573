package de.talrato.c24.pages.banking.allTransactions.data

/**
 * Every field has a default, so BankingAllTransactionsState() yields a complete initial state with
 * both category-change flags off.
 */
data class BankingAllTransactionsState(
    val allTransactionAccountState: AllTransactionAccountState = AllTransactionAccountState(),
    val filterComponentState: FilterComponentState = FilterComponentState(),
    val transactionsComponentState: TransactionsComponentState = TransactionsComponentState(),
    val plannedTransactionsComponentState: PlannedTransactionsComponentState = PlannedTransactionsComponentState(),
    val allTransactionViewState: AllTransactionViewState = AllTransactionViewState(),
    /**
     * Whether category changes for auth hold transactions are active. Defaults to false.
     */
    val isCategoryChangeAuthHoldFCActive: Boolean = false,
    /**
     * Whether category changes for transactions are active. Defaults to false.
     */
    val isCategoryChangeTransactionsFCActive: Boolean = false,
) {
    /** The mapper's names for the filter state and the two category-change flags. */
    val filterState: FilterComponentState get() = filterComponentState
    val isCategoryChangeAuthForEveryChange: Boolean get() = isCategoryChangeAuthHoldFCActive
    val isCategoryChangeAuthForEveryTransaction: Boolean get() = isCategoryChangeTransactionsFCActive
}
