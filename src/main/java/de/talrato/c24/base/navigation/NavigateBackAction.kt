/*
 * Invoking this action asks the navigator for its alternative back navigation.
 */
package de.talrato.c24.base.navigation

class NavigateBackAction(private val navigator: AppNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigateBackToAlternativeNavigation()
    }
}
