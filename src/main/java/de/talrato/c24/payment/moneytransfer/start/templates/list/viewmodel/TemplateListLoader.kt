package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

/**
 * Refreshes the transaction templates.
 */
internal class TemplateListLoader(
    private val viewModel: TransactionTemplateListViewModel
) {
    /**
     * Suspends until the refresh completes; any exception reaches the caller.
     */
    suspend operator fun invoke() {
        viewModel.transactionTemplateRepository.refreshTemplates()
    }
}
