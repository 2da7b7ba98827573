/*
 * Submits the new password and routes by user status once it is set, tracking a Matomo click plus
 * a second one when a promo is active. On AppExceptionU it reloads the user and routes from the
 * refreshed state. contactSheetAvailable is set to true before the attempt and reset to false
 * afterwards.
 */
package de.talrato.c24.signup.pages.account.newpassword.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.exceptions.AppExceptionU
import de.talrato.c24.base.navigation.AppNavigator

private suspend fun AccountNewPasswordViewModel.SubmitPasswordCoroutine(password: CharSequence, navigator: AppNavigator) {
  contactSheetAvailable.setValue(true)
  try {
    val isPasswordSet = setSecurityPasswordSignUpUseCase.checkAndUpdateStartPage(password.toString())

    // When the result is false, nothing is routed or tracked.
    if (isPasswordSet) {
      routeByUserStatus(navigator)

      tracker.trackMatomoEvent(
        "accountCreationPassword2",
        "click",
        "buttonCreateAccount2"
      )
      // The promo click event is sent only while promoEvent holds a value.
      if (promoEvent.getValue() != null) {
        tracker.trackMatomoEvent(
          "accountCreationPassword2",
          "click",
          "buttonCreateAccountGratificationBar"
        )
      }
    }
  } catch (exception: AppExceptionU) {
    // Reload the user and route from the refreshed state
    refreshUserDataUseCase.repository.refreshUser()
    routeByUserStatus(navigator)
  }
  contactSheetAvailable.setValue(false)
}
