/*
 * Handles the old-password step of a password change: it checks the entered password locally,
 * sends it with the change ID to the password change data source, and routes the user by the
 * returned block state and result. The change ID comes from the navigation bundle in onCreate and
 * must be set before any submission. Each user action reports a click event under the same screen
 * name. The inherited error, processing, lock and focus live data carry each outcome back to the
 * screen.
 */
package de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.passwordchange.PasswordChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel
import de.talrato.c24.security.pages.passwordchange.passwordinput.PasswordChangePasswordInputFragmentArgs as PasswordInputArgsFactory
import de.talrato.c24.security.utils.PasswordValidator

class PasswordChangeInputViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    securityLockRepository: SecurityLockDataSource,
    tempBlockHandler: DelayedActionScheduler,
    private val passwordChangeRepository: PasswordChangeDataSource,
    private val navigationDelegate: AppNavigator,
    private val securityNavigationDelegate: SecurityNavigator,
) : PasswordInputViewModel(
    app = app,
    tempBlockHandler = tempBlockHandler,
    securityLockRepository = securityLockRepository,
    timeSynchronizer = timeSynchronizer,
    navigationDelegate = navigationDelegate
) {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException, so
     * onPasswordEntered relies on onCreate having run.
     */
    private lateinit var passwordChangeUuid: String
    override var trackingScreen: String = "changeSecurityPasswordEnterOld"

    /**
     * Reports the forgot-password click and opens password reset with the PasswordChange entry
     * point; no password is sent here.
     */
    override fun onSubmitPassword() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent("changeSecurityPasswordEnterOld", "click", "buttonForgotPassword")
            navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.PasswordChange)
        }
    }

    override fun onPasswordEntered(password: String) {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent("changeSecurityPasswordEnterOld", "click", "buttonContinue")
            // Local validation comes first: an invalid password shows the validator's error type
            // as text, clears the lock and processing flags and requests focus, without contacting
            // the data source.
            val (isValid, errorType) = PasswordValidator.validatePassword(app, password)
            if (!isValid) {
                errorLiveData.value = errorType.toString()
                isLockedLiveData.value = false
                isProcessingLiveData.value = false
                focusLiveData.value = ConsumableValue(Unit)
            }
            if (isValid && isLockedLiveData.value != false) {
                isProcessingLiveData.value = true
                // The processing flag stays set until the response has been fully handled
                try {
                    // Sends the stored change ID with the password; a null response skips both the
                    // block handling and the result handling below.
                    val passwordResponse = passwordChangeRepository.setPassword(passwordChangeUuid, password)
                    val blockState = passwordResponse?.blockState
                    when (blockState) {
                        // A temporary block hands the blocked-until time to the inherited handler
                        // with the change-without-card-code entry point, then stops so no result
                        // is evaluated.
                        BlockState.TemporaryBlock -> {
                            handleTemporaryBlock(
                                lockTimestamp = passwordResponse!!.blockedUntil,
                                navigationDelegate = navigationDelegate,
                                blockedDestination = ChangeEntryPoint.PASSWORD_CHANGE_WITHOUT_CARD_CODE,
                            )
                            return@launchSingleJob
                        }
                        // Login and security locks end the session by logging out instead of
                        // showing an error.
                        BlockState.LoginBlock, BlockState.SecurityLock -> {
                            navigationDelegate.logout()
                            return@launchSingleJob
                        }
                        // A device lock is only logged at INFO level and then falls through to the
                        // result check.
                        BlockState.DeviceLock -> {
                            this@PasswordChangeInputViewModel.logToCrashReporting(
                                "${this::class.simpleName}-received DeviceLock",
                                CrashReportLevel.INFO,
                            )
                        }
                        null -> Unit
                    }
                    when {
                        // False shows the generic wrong-password text; true clears the error and
                        // moves on with the change ID returned in the response, not the one sent.
                        // A null result changes nothing.
                        passwordResponse?.result == false -> errorLiveData.value = app.getString(R.string.security_password_error_text)
                        passwordResponse?.result == true -> {
                            errorLiveData.value = null
                            securityNavigationDelegate.navigateToPasswordChangeNewPassword(passwordResponse.passwordChangeUuid)
                        }
                    }
                } finally {
                    // Runs on every exit, including the early returns above and thrown exceptions,
                    // so the input is never left in the processing state.
                    isProcessingLiveData.value = false
                }
            }
        }
    }

    override fun onBackPressed() {
        tracker.trackMatomoEvent("changeSecurityPasswordEnterOld", "click", "buttonBack")
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        passwordChangeUuid = PasswordInputArgsFactory.fromBundle(bundle).passwordChangeUuid
    }
}
