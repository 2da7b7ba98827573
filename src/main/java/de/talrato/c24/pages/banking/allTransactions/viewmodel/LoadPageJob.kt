package de.talrato.c24.pages.banking.allTransactions.viewmodel

internal class LoadPageJob(
    private val viewModel: AllTransactionsViewModel,
    private val pageSize: Int?,
    private val query: String
) {
    suspend operator fun invoke() {
        with(viewModel.listComponentModel) {
            // A known page size grows by one page, otherwise the current list size is reloaded.
            val size = if (pageSize != null) pageSize + 30 else state.value.transactions.size
            // For example, pageSize 30 requests 60 transactions; the current filterData is reused.
            loadTransactions(
                offset = size,
                query = query,
                skipRequest = true,
                filterState = filterData
            )
        }
    }
}
