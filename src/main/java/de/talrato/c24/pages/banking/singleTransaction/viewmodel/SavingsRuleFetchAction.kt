package de.talrato.c24.pages.banking.singleTransaction.viewmodel

/**
 * Triggers a fetch of one savings rule by id; no result is read here.
 */
internal class SavingsRuleFetchAction(
    private val viewModel: SingleTransactionViewModel,
    private val ruleId: String,
) {
    suspend operator fun invoke() {
        viewModel.requestSavingsRuleUseCase.repository.fetchRule(ruleId)
    }
}
