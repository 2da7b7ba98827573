/*
 * Each call forwards to the view model's onDeleteClicked, with no argument or check.
 */
package de.talrato.c24.insights.pages.contracts.detail

internal class ContractDetailLoadHandler(
    private val fragment: ContractDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDeleteClicked()
    }
}
