/*
 * Drives the locked-login screen. On creation it refreshes the user's lock state and then the
 * support information in the background, with contactSheetAvailable raised for the duration. When
 * navigateTo is called, it checks whether a video identification is pending. If one is pending, a
 * waiting dialog is posted; otherwise it navigates to the PIN reset screen.
 */
package de.talrato.c24.pages.unlocklogin.information.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.base.usecases.user.LoginUseCase
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel
import de.talrato.c24.security.usecases.VideoIdentUseCase
import de.talrato.c24.security.usecases.VideoIdentUseCase.Companion.fetchAccountIdent
import kotlinx.coroutines.launch

class UnlockLoginInformationViewModel(
    app: Application,
    private val refreshSupportInformation: SupportInformationRefresher,
    private val requestUserLockUseCase: LoginUseCase,
    private val hasIdentPendingUseCase: VideoIdentUseCase
) : SecurityTextViewModel(app) {

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        viewModelScope.launch {
            try {
                // Because the flag is set true before the calls and false in finally, it is true
                // only while the refreshes run. The reset also happens if either call throws or
                // the scope is cancelled.
                setValueOnMainThread(contactSheetAvailable, true)
                requestUserLockUseCase.repository.refreshUserLock()
                refreshSupportInformation.refresh()
            } finally {
                setValueOnMainThread(contactSheetAvailable, false)
            }
        }
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            // The choice between dialog and navigation rests only on this result; if the fetch
            // throws, neither branch runs.
            val hasIdent = hasIdentPendingUseCase.fetchAccountIdent()
            if (hasIdent) {
                mutableShowSimpleAlertDialog.value = ConsumableValue(
                    AccountScreenUtils.buildExaminationWaitingDialog(
                        this@UnlockLoginInformationViewModel,
                        app,
                        null
                    )
                )
            } else {
                navigationDelegate.navigateToPinResetWithPinResetFragment()
            }
        }
    }
}
