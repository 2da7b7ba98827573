package de.talrato.c24.pages.banking.singleTransaction.viewmodel

/**
 * Triggers a fetch when the rule [ruleId] is not stored yet. The repository only fetches all
 * rules, so the rule arrives through the observed flow afterwards. No result is read here.
 */
internal class SavingsRuleFetchAction(
    private val viewModel: SingleTransactionViewModel,
    private val ruleId: String,
) {
    suspend operator fun invoke() {
        viewModel.requestSavingsRuleUseCase.savingsRuleRepository.fetchSavingsRules()
    }
}
