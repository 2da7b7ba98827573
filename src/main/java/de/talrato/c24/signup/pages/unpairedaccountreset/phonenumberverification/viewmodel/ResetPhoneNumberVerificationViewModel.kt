/*
 * Verifies an SMS code for an unpaired account reset by completing a pairing and routing the user
 * based on the answer. onCreate has to run first: it copies phoneNumber and pairingUuid from the
 * fragment arguments, starts either a resend countdown or a timer, and then passes the bundle to
 * the base class. openCodeEntry sends the code with completePairing and then shows a lock screen,
 * starts a countdown, posts an error, or adds a temporary account and navigates. onCodeSent asks
 * for another SMS for the same pairing, and both requests clear verifyingState in a finally block.
 */
package de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.UnpairedAccountResetPhoneNumberVerificationFragmentArgs as PhoneNumberVerificationArgs

import kotlinx.coroutines.launch

/**
 * Most dependencies go straight to the base class; only the four private vals are used here.
 */
@Suppress("LongParameterList")
class ResetPhoneNumberVerificationViewModel(
    app: Application,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val navigationDelegate: AppNavigator,
    private val pairingRepository: PairingDataSource,
    userRepository: AccountRepository,
    private val signUpRepository: SignUpRepository,
    zendeskData: ZendeskData,
    private val canAuthenticateUsingBiometricsUseCase: BiometricAvailability
) :
    PhoneNumberVerificationViewModel(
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
     * This is lateinit and set in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var phoneNumber: String

    /**
     * Set in onCreate and used by both completePairing and sendContinueSignUpSms; reading it
     * earlier throws.
     */
    lateinit var pairingUuid: String

    override var trackingScreen: String = "signUpSMS2"

    override fun openCodeEntry(navigationDelegate: AppNavigator, verificationCode: CharSequence) {
        viewModelScope.launchSingleJob {
            verifyingState.postValue(true)
            loadingState.postValue(false)
            try {
                // If loginAttempt is null, blockState is null and the else branch runs, but
                // neither result check matches, so nothing is shown or navigated.
                val loginAttempt = pairingRepository.completePairing(
                    pairingUuid = pairingUuid,
                    phoneNumber = phoneNumber,
                    verificationCode = verificationCode.toString()
                )

                // The block state is checked before result, so a blocked attempt never reaches the
                // success path.
                when (loginAttempt?.blockState) {
                    BlockState.DeviceLock -> {
                        navigationDelegate.navigateToDeviceLock()
                    }

                    // Both states open the same screen, with an entry point naming this page.
                    BlockState.SecurityLock, BlockState.LoginBlock -> {
                        navigationDelegate.navigateToSecurityLock(
                            NavigationEntryPoint.UnpairedAccountResetPhoneNumberVerification
                        )
                    }
                    BlockState.TemporaryBlock -> {
                        // loginAttempt cannot be null here, because its blockState matched.
                        startResendCountdown(loginAttempt?.blockedUntil)
                    }
                    else -> {
                        // result is compared with false and true because it is a nullable Boolean;
                        // null matches neither branch.
                        if (loginAttempt?.result == false) {
                            errorMessage.postValue(
                                app.getString(R.string.sign_up_phone_number_verification_code_error)
                            )
                            loadingState.postValue(true)
                        } else if (loginAttempt?.result == true) {
                            // On success, the temporary account is added before the current user
                            // is logged out, and only then does navigation happen.
                            signUpRepository.addAccount(
                                AccountItem(temporary = true)
                            )
                            userRepository.logout()
                            // the stored delegate is used here, not the one passed in
                            if (canAuthenticateUsingBiometricsUseCase()) {
                                this@ResetPhoneNumberVerificationViewModel.navigationDelegate
                                    .navigateToUnpairedAccountResetBiometrics()
                            } else {
                                this@ResetPhoneNumberVerificationViewModel.navigationDelegate.navigateToLogin()
                            }
                        }
                    }
                }
            } finally {
                // This also runs when completePairing throws, so the verifying flag is cleared
                // before the exception leaves the coroutine.
                verifyingState.postValue(false)
            }
        }
    }

    override fun onCodeSent() {
        viewModelScope.launch {
            try {
                verifyingState.postValue(true)
                // resendCode runs only after this request returns; only NetworkErrorException is
                // caught, so any other exception propagates after the finally block.
                pairingRepository.sendContinueSignUpSms(pairingUuid)
                resendCode()
            } catch (networkError: NetworkErrorException) {
                parseResendError(networkError)
            } finally {
                verifyingState.postValue(false)
            }
        }
    }

    override fun onCreate(extras: Bundle) {
        with(PhoneNumberVerificationArgs.fromBundle(extras)) {
            this@ResetPhoneNumberVerificationViewModel.phoneNumber = phoneNumber
            this@ResetPhoneNumberVerificationViewModel.pairingUuid = pairingUuid
            // For example, blockedUntil 0 or a negative value starts an 8000 ms timer, while any
            // positive value goes to startResendCountdown. Because ?: applies to the result of
            // let, the timer also starts if startResendCountdown returns null.
            blockedUntil.takeIf {
                it > 0
            }?.let {
                startResendCountdown(it)
            } ?: startTimer(8000L)
        }
        // The base onCreate runs only after both lateinit fields are set.
        super.onCreate(extras)
    }
}
