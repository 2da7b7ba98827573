/*
 * Behaves the same as NavigateBackToMoreAction; the OK flow passes this one as its fallback.
 */
package de.talrato.c24.weblogin.success.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

class NavigateBackToMoreCallback(private val navigation: AppNavigator) : () -> Unit {
    override fun invoke() {
        navigation.navigateBackToMore(null)
    }
}
