/*
 * Sets the new password that completes unlocking a device lock from an unpaired phone.
 * changePassword goes on only when the password is valid and both entries match. It then sends the
 * password through the unlock use case in a single job while loading is shown. A successful result
 * navigates on with the returned deviceUnlockUuid, and a failed result puts an error on the
 * confirmation field.
 */
package de.talrato.c24.security.pages.deviceLock.newpasswordinput.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockForUnpairedPhoneUseCase
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

class UnlockDeviceLockNewPasswordInputViewModel(
    private val requestUnlockDeviceLockSetPasswordUseCase: UnlockDeviceLockForUnpairedPhoneUseCase,
    private val navigationDelegate: AppNavigator,
    app: Application,
) : NewPasswordViewModel(app) {
    private var unlockResponse: UnlockDeviceLockResponse? = null

    override var trackingScreen: String = "unlockDeviceLockResetTSP"

    override val passwordChangeResult: MutableLiveData<String> =
        MutableLiveData(app.getString(R.string.security_password_reset_new_password_title))

    /**
     * Navigation uses the constructor's AppNavigator through this@, because the parameter of the
     * same name shadows it.
     */
    override fun changePassword(
        navigationDelegate: AppNavigator,
        password: CharSequence,
        confirmPassword: String
    ) {
        // The && short-circuits, so the match check is skipped when the password itself is
        // invalid; in either failing case nothing is sent.
        if (validatePassword(password) && validatePasswordMatch(
                password,
                confirmPassword
            )
        ) {
            viewModelScope.launchSingleJob {
                try {
                    isLoading.value = true
                    // Sends confirmPassword, the String form, rather than the CharSequence
                    // password.
                    unlockResponse =
                        requestUnlockDeviceLockSetPasswordUseCase.unlockWithUnpairedPhone(confirmPassword)
                    // A null response skips both branches, so the user stays on the screen with no
                    // error.
                    unlockResponse?.let {
                        if (it.result) {
                            NavigationUtils2.navigateToUnpairedDeviceLock(
                                this@UnlockDeviceLockNewPasswordInputViewModel.navigationDelegate,
                                it.deviceUnlockUuid
                            )
                        } else {
                            confirmPasswordError.setValueOnMainThread(app.getString(R.string.account_security_password_error_password_invalid))
                        }
                    }
                } finally {
                    // Runs on success, on failure and on an exception alike; exceptions are not
                    // caught here and pass on to the job.
                    isLoading.value = false
                }
            }
        }
    }
}
