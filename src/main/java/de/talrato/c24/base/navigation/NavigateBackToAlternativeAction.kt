/*
 * Callable with no arguments that tells the given navigator to go back to alternative navigation.
 */
package de.talrato.c24.base.navigation

class NavigateBackToAlternativeAction(
    private val navigationDelegate: AppNavigator
) : () -> Unit {

    override fun invoke() {
        navigationDelegate.navigateBackToAlternativeNavigation()
    }
}
