/*
 * A callable action that, when invoked, asks the given navigator to open the login screen.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

class NavigateToLoginAction(
    private val navigationDelegate: AppNavigator,
) : () -> Unit {

    override fun invoke() {
        navigationDelegate.navigateToLogin()
    }
}
