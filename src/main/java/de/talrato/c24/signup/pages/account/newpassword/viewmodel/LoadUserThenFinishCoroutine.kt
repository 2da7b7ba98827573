/*
 * Refreshes the user from the repository, then routes according to the user's status.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal suspend fun AccountNewPasswordViewModel.LoadUserThenFinishCoroutine(navigator: AppNavigator) {
  refreshUserDataUseCase.repository.refreshUser()
  // Routing runs only after refreshUser returns.
  routeByUserStatus(navigator)
}
