/*
 * Pops back to the previous entry, else runs NavigateBackLambda as the fallback navigation.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

internal class PopBackStackLambda(private val viewModel: CashTypeSelectionViewModel) {
    operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
            NavigateBackLambda(viewModel),
        )
    }
}
