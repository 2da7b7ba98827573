/*
 * Navigates back to the overview without a result, as a plain no-argument callback.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

internal class NavigateBackLambda(private val viewModel: PocketTypeSelectionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToOverview(null)
    }
}
