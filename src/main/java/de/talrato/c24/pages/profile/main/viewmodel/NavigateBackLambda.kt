/*
 * A plain function object that sends the profile overview back to the overview, passing null.
 */
package de.talrato.c24.pages.profile.main.viewmodel

internal class NavigateBackLambda(private val viewModel: ProfileOverviewViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            navigationDelegate.navigateBackToOverview(null)
        }
    }
}
