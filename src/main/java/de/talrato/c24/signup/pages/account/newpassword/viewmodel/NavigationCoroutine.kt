/*
 * Pops the navigator's back stack with NavigationUtils2.popBackStackTo and returns whatever that
 * call returns.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2

internal suspend fun AccountNewPasswordViewModel.NavigationCoroutine(navigator: AppNavigator) =
  NavigationUtils2.popBackStackTo(navigator)
