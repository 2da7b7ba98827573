/*
 * Wraps navigateToOverview on an AppNavigator as a no-argument callback.
 */
package de.talrato.c24

import de.talrato.c24.base.navigation.AppNavigator

internal class NavigateToOverviewAction(private val navigator: AppNavigator) :
    () -> Unit {
    override fun invoke() {
        navigator.navigateToOverview()
    }
}
