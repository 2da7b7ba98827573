/*
 * Turns the account numbers chosen for a budget into a display label. It gives a fixed
 * all-accounts text when both lists are empty, and otherwise the names of the matching stored
 * accounts and pockets.
 */
package de.talrato.c24.insights.data.analysis.useCase.budgets

import de.c24.bankapp.R
import de.talrato.c24.base.data.analysis.AnalysisFilterStore
import de.talrato.c24.base.util.PluralStringResources

class BudgetAccountLabelUseCase(
    private val analysisFilterRepository: AnalysisFilterStore,
    private val textProvider: PluralStringResources
) {

    suspend fun buildAccountLabel(
        accountNumbers: List<String>,
        selectedNumbers: List<String>
    ): String {

        // Both lists count alike. A number in either list, or in both, yields its name once,
        // because the filter runs over the stored accounts.
        val allAccounts = accountNumbers + selectedNumbers
        if (allAccounts.isEmpty()) {
            return textProvider.getString(R.string.budget_create_accounts_all_accounts_selected)
        }

        // Numbers with no stored account are dropped, so the label is an empty string when none
        // match; the names are ordered by ReverseAccountComparator and joined with ", ".
        val userAccounts = analysisFilterRepository.loadTimeSpans()
        return (userAccounts.accounts + userAccounts.pockets)
            .sortedWith(ReverseAccountComparator())
            .filter { allAccounts.contains(it.accountNumber) }
            .joinToString { it.name }
    }

    /** Builds the label, as [buildAccountLabel] does. */
    suspend operator fun invoke(accountNumbers: List<String>, selectedNumbers: List<String>) =
        buildAccountLabel(accountNumbers, selectedNumbers)
}
