/*
 * View model that decides what the PIN reset information screen's two actions do. Logout pops the
 * back stack. Continue first asks the video-ident use case whether an account identification is
 * pending. If one is, it shows a waiting dialog and does not move on; otherwise it navigates to
 * the new-PIN screen. Both actions run through launchSingleJob on viewModelScope.
 */
package de.talrato.c24.security.pages.pinreset.information.viewmodel

import de.talrato.c24.security.usecases.VideoIdentUseCase.Companion.fetchAccountIdent
import android.app.Application
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase

class PinResetInformationViewModel(
  app: Application,
  private val hasIdentPendingUseCase: VideoIdentUseCase,
  private val securityNavigationDelegate: SecurityNavigator,
) : SecurityTextViewModel(app) {

  override fun logout(navigationDelegate: AppNavigator) {
    viewModelScope.launchSingleJob {
      navigationDelegate.popBackStackTo()
    }
  }

  override fun navigateTo(navigationDelegate: AppNavigator) {
    viewModelScope.launchSingleJob {
      // fetchAccountIdent is the extension imported from the use case's companion. It is called
      // inside the launched job, and a true result keeps the user on this screen.
      if (hasIdentPendingUseCase.fetchAccountIdent()) {
        mutableShowSimpleAlertDialog.value = ConsumableValue(
          AccountScreenUtils.buildExaminationWaitingDialog(this@PinResetInformationViewModel, app, null)
        )
      } else {
        securityNavigationDelegate.navigateToPinResetNewPinFragment()
      }
    }
  }
}
