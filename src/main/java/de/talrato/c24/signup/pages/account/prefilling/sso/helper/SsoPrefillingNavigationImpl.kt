/*
 * Routes the SSO sign-up flow by checking which sections of a stored SsoPrefillingDataResponse are
 * complete. onPrefillData stores the response and shows the email screen unless the email is
 * complete. Otherwise control chains on: onPrefillSkipped checks the name section, then
 * onPrefillFailed checks the address, and finally onPrefillStarted opens personal information.
 * Each step shows the first incomplete section's screen. onPrefillData must run first, because the
 * other methods read the stored response.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso.helper

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator

class SsoPrefillingNavigationImpl(
  private val navigationDelegate: AppNavigator
) : SsoPrefillingNavigator {

  /**
   * Only onPrefillData sets this field. While it is null, each step method just calls
   * navigateToNextAccountStep.
   */
  private var prefillingData: SsoPrefillingDataResponse? = null

  override fun onPrefillData(data: SsoPrefillingDataResponse?) {
    prefillingData = data
    // The email counts as complete only when it is non-blank and emailValid is exactly true, so a
    // null emailValid still leads to the email screen.
    if (prefillingData?.email.isNullOrBlank() || prefillingData?.emailValid != true) {
      navigationDelegate.navigateToSignUpEmail(
        entryPoint = AccountSignUpEntryPoint.SsoPreFilling
      )
    } else {
      // as the email is already pre-filled,
      // we move directly into the process of filling in other values
      onPrefillSkipped()
    }
  }

  override fun onPrefillStarted() {
    if (prefillingData == null) {
      navigationDelegate.navigateToNextAccountStep()
    }
    prefillingData?.let {
      // This is the last link of the chain, reached from onPrefillFailed once the address is
      // complete.
      navigationDelegate.navigateToAccountPersonalInformation(
        entryPoint = AccountSignUpEntryPoint.SsoPreFilling,
        withFadeAnimAndAccessibilityFocus = false
      )
    }
  }

  override fun onPrefillSkipped() {
    if (prefillingData == null) {
      navigationDelegate.navigateToNextAccountStep()
    }
    prefillingData?.let {
      // The name section is complete only when both names are non-blank and valid and the gender
      // is set and valid. In that case the name screen is skipped and the address check follows.
      if (!it.firstName.isNullOrBlank() &&
          it.firstNameValid == true &&
          !it.lastName.isNullOrBlank() &&
          it.lastNameValid == true &&
          it.genderValid == true &&
          it.gender != null
      ) {
        onPrefillFailed()
      } else {
        navigationDelegate.navigateToSignUpName(
          entryPoint = AccountSignUpEntryPoint.SsoPreFilling,
          isAdjustment = false
        )
      }
    }
  }

  override fun onPrefillFailed() {
    if (prefillingData == null) {
      navigationDelegate.navigateToNextAccountStep()
    }
    prefillingData?.let {
      // A complete address ends the chain in onPrefillStarted.
      if (!AccountScreenUtils.hasCompleteAddress(it)) {
        navigationDelegate.navigateToSignUpAddress(
          entryPoint = AccountSignUpEntryPoint.SsoPreFilling,
          isAdjustment = false
        )
      } else {
        onPrefillStarted()
      }
    }
  }

  // true only when none of the name, email, date of birth and address sections is complete
  override fun isPrefillAvailable(preFillingData: SsoPrefillingDataResponse): Boolean {
    return (
      preFillingData.firstName.isNullOrBlank() ||
        preFillingData.firstNameValid != true ||
        preFillingData.lastName.isNullOrBlank() ||
        preFillingData.lastNameValid != true ||
        preFillingData.genderValid != true ||
        preFillingData.gender == null
      ) &&
      (preFillingData.email.isNullOrBlank() || preFillingData.emailValid != true) &&
      (preFillingData.dateOfBirth.isNullOrBlank() || preFillingData.dateOfBirthValid != true) &&
      !AccountScreenUtils.hasCompleteAddress(preFillingData)
  }
}
