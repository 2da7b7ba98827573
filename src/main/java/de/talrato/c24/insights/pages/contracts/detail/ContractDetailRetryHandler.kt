/*
 * Each call forwards to the view model's onBackClicked, with no argument or check.
 */
package de.talrato.c24.insights.pages.contracts.detail

internal class ContractDetailRetryHandler(
    private val fragment: ContractDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onBackClicked()
    }
}
