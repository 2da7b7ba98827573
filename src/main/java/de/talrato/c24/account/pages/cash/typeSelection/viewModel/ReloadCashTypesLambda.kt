/*
 * Reloads the cash types by running the view model's loadCashTypes again.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

internal class ReloadCashTypesLambda(private val viewModel: CashTypeSelectionViewModel) {
    suspend operator fun invoke() {
        viewModel.loadCashTypes()
    }
}
