/*
 * Runs the SMS-code step of device pairing on top of the shared security phone-verification view
 * model. onCreate reads the fragment arguments and starts either a fixed 8000 ms timer or a resend
 * countdown. It stores the phone number and pairing UUID before the base onCreate runs, then
 * launches a pairing-status check. Code sending and code entry hand off to PairingStatusCoroutine
 * and CompletePairingCoroutine, which receive this view model. Routing depends on the refreshed
 * user status and on biometric availability, and block states in a pairing response select the
 * lock flow, a countdown, the phone-linked screen or an error.
 */
package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import de.c24.bankapp.R
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.LoginVerificationEntryPoint
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragmentArgs
import de.talrato.c24.security.data.pairing.PairingCompleteResponse
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel as SecurityPhoneNumberVerificationViewModel
import de.talrato.c24.usecase.PairedLoginUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

import kotlinx.coroutines.launch

/**
 * Pairing step for SMS code entry. The screen start and a resend request the SMS code; an accepted
 * code refreshes the user, then routes to biometrics or to the phone-linked screen.
 */
class PhoneNumberVerificationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val pairingRepository: PairingDataSource,
    private val biometricManager: BiometricManager,
    zendeskData: ZendeskData,
    internal val completePairingUseCase: PairedLoginUseCase,
    private val biometricRepository: SessionPreferences
) : SecurityPhoneNumberVerificationViewModel(
    app,
    userRepository,
    crashUtils,
    schedulerProvider,
    timeSynchronizer,
    smsRetrieverClient,
    tempBlockHandler,
    helpCenterNavigationHelper,
    zendeskData
) {
    /**
     * Assigned in onCreate before super.onCreate, so it is initialised by the time the base class
     * runs; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    override lateinit var phoneNumber: String
    internal lateinit var pairingUuid: String
    internal var hasRequestedCode = false

    override var trackingScreen: String = "pairingSMS"

    /**
     * Starts a status check with true, whereas the check launched from onCreate passes false.
     */
    override fun onCodeSent() {
        launchPairingStatusCheck(hasRequestedCode = true)
    }

    /**
     * The entered code is passed unchanged to CompletePairingCoroutine, launched through
     * launchSingleJob in viewModelScope.
     */
    override fun openCodeEntry(navigationDelegate: AppNavigator, verificationCode: CharSequence) {
        viewModelScope.launchSingleJob {
            CompletePairingCoroutine(this@PhoneNumberVerificationViewModel, verificationCode)()
        }
    }

    override fun onCreate(savedInstance: Bundle) {
        val args = PairingPhoneNumberVerificationFragmentArgs.fromBundle(savedInstance)
        // A blockedUntil of 0 means there is no active block, so only the 8000 ms timer starts;
        // any other value, for example a timestamp a few minutes ahead, starts the resend
        // countdown toward that time instead.
        if (args.blockedUntil == 0L) {
            startTimer(8000L)
        } else {
            startResendCountdown(args.blockedUntil)
        }
        // Both values are set before super.onCreate, so they are in place while the base class
        // initialises.
        phoneNumber = args.phoneNumber
        pairingUuid = args.pairingUuid
        super.onCreate(savedInstance)

        // request the SMS code of this pairing
        launchPairingStatusCheck(hasRequestedCode = false)
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun launchPairingStatusCheck(hasRequestedCode: Boolean) {
        viewModelScope.launch {
            PairingStatusCoroutine(this@PhoneNumberVerificationViewModel, hasRequestedCode)()
        }
    }

    /**
     * Three outcomes: an ActiveVerified user on a device with weak biometrics available goes to
     * the biometrics screen. A verified user without them, or an unverified user, has the access
     * token cleared and reaches the phone-linked screen with true or false. A null user from
     * refreshUser counts as unverified. runCatching keeps a failure while clearing the token from
     * stopping navigation.
     */
    internal suspend fun checkPairingStatus() {
        val loginAccount = userRepository.refreshUser()
        if (loginAccount?.status?.userStatusState == UserStatusState.ActiveVerified &&
            biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            ) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            navigationDelegate.navigateToPairingBiometrics()
        } else {
            if (loginAccount?.status?.userStatusState == UserStatusState.ActiveVerified) {
                runCatching {
                    biometricRepository.clearAccessToken()
                }
                navigateToPhoneLinked(true)
            } else {
                runCatching {
                    biometricRepository.clearAccessToken()
                }
                navigateToPhoneLinked(false)
            }
        }
    }

    /**
     * A null response and a null blockState both fall into the else branch and show the code error
     * without logging. An unmatched non-null state is logged first, then handled the same way.
     * TemporaryBlock restarts the resend countdown at the response's blockedUntil.
     */
    internal fun handlePairingResponse(value: PairingCompleteResponse?) {
        when (value?.blockState) {
            BlockState.DeviceLock -> navigationDelegate.navigateToUnlockDeviceLockFlow()
            BlockState.TemporaryBlock -> {
                startResendCountdown(value.blockedUntil)
            }
            BlockState.SecurityLock, BlockState.LoginBlock -> {
                navigateToPhoneLinked(false)
            }
            else -> {
                if (value?.blockState != null) {
                    CrashLogHelper.logError(crashUtils, "[PairingPhoneNumberVerificationVM] unknown block state ${value.blockState}")
                }
                errorMessage.setValueOnMainThread(getApp().getString(R.string.sign_up_phone_number_verification_code_error))
                startTimer(8000L)
            }
        }
    }

    /**
     * Always uses the PhoneNumberVerification entry point; only the verified flag varies.
     */
    internal fun navigateToPhoneLinked(isPhoneVerified: Boolean) {
        navigationDelegate.navigateToPairingPhoneLinked(LoginVerificationEntryPoint.PhoneNumberVerification, isPhoneVerified)
    }
}
