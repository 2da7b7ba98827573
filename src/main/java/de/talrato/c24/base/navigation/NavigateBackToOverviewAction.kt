/*
 * Callable action that asks the given delegate to navigate back to the overview, passing null.
 */
package de.talrato.c24.base.navigation

internal class NavigateBackToOverviewAction(val delegate: NavigationDelegateImpl) : () -> Unit {
    override fun invoke() {
        delegate.navigateBackToOverview(null)
    }
}
