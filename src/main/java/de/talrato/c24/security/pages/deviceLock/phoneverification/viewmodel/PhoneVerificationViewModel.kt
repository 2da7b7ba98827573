/*
 * Drives phone-number verification for unlocking a device lock. onCreate reads the phone number
 * and unlock id from the arguments. onCodeSent registers the number with the device-lock
 * repository, stores the unlock id it returns and then calls resendCode. openCodeEntry confirms
 * the entered code and routes by the returned block state. onCreate must run first, because
 * phoneNumber and deviceUnlockUuid are lateinit and both request methods read them. Each request
 * sets isLoading around its work, and requestCodeState, which is the parent's canResend, controls
 * whether a new code may be requested.
 */
package de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.data.devicelock.confirmUnlockDeviceLock
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockStateUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentCompleteUseCase
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.deviceLock.phoneverification.FragmentArgsParser
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * [PhoneNumberVerificationViewModel] that verifies the phone number to unlock a device lock
 */
class PhoneVerificationViewModel(
    app: Application,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    userRepository: AccountRepository,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val confirmPhoneNumberUnlockDeviceUseCase: UnlockDeviceLockIdentCompleteUseCase,
    private val setPhoneNumberUnlockDeviceUseCase: DeviceLockStateUseCase,
    private val securityNavigationDelegate: SecurityNavigator,
    val navigationDelegate: AppNavigator,
    zendeskData: ZendeskData,
) : PhoneNumberVerificationViewModel(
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

    override var trackingScreen: String = "unlockDeviceLockMobileNumberConfirmation"

    override lateinit var phoneNumber: String
    /**
     * Set in onCreate, and replaced only when setPhoneNumber succeeds in onCodeSent; reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var deviceUnlockUuid: String

    /** Whether a new code may be requested: the resend state [canResend]. */
    val requestCodeState: MutableLiveData<Boolean> get() = canResend

    /** [handleResendAttempt] without a navigation target; [navigationReset] ends a long block. */
    private fun handleResendAttemptDefaults(blockedUntil: Long?, navigationReset: () -> Unit) =
        handleResendAttempt(blockedUntil, navigationReset = navigationReset)

    /** Starts the resend timer with its default time. */
    private fun startDefaultTimer() = startTimer()

    /**
     * Only NetworkErrorException is caught and passed to parseResendError; other exceptions leave
     * the job, but the finally block still clears isLoading.
     */
    override fun onCodeSent() {
        viewModelScope.launchSingleJob {
            try {
                isLoading.value = true

                val response = setPhoneNumberUnlockDeviceUseCase.unlockDeviceLockRepository.setPhoneNumber(
                    phoneNumber
                )

                // The new unlock id is stored before resendCode so that the resent code belongs to
                // it; a null response or a false result keeps the old id and resends nothing.
                if (response != null && response.result) {
                    deviceUnlockUuid = response.deviceUnlockUuid
                    resendCode()
                }
            } catch (e: NetworkErrorException) {
                parseResendError(e)
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * The navigationDelegate parameter shadows the property of the same name, so the block-state
     * routes below use the passed-in navigator.
     */
    override fun openCodeEntry(
        navigationDelegate: AppNavigator,
        verificationCode: CharSequence
    ) {
        viewModelScope.launchSingleJob {
            isLoading.value = true
            // Resending is disabled while the code is confirmed; in this method only the
            // wrong-code branch turns it back on.
            requestCodeState.value = false

            try {
                val response = confirmPhoneNumberUnlockDeviceUseCase.unlockDeviceLockRepository
                    .confirmUnlockDeviceLock(deviceUnlockUuid, verificationCode.toString())

                // A null response gives a null blockState and falls through to else, which does
                // nothing for null, so only isLoading is reset.
                when (response?.blockState) {
                    BlockState.DeviceLock -> {
                        this@PhoneVerificationViewModel.logInfo("UnlockDeviceLockPhoneNumberVerificationViewModel -received DeviceLock")
                        navigationDelegate.navigateToUnlockDeviceLockFlow()
                    }

                    BlockState.LoginBlock,
                    BlockState.SecurityLock -> {
                        this@PhoneVerificationViewModel.logInfo("UnlockDeviceLockPhoneNumberVerificationViewModel -received ${response.blockState}")
                        navigationDelegate.navigateToSecurityLock(NavigationEntryPoint.UnpairedAccountResetPhoneNumberVerification)
                    }

                    BlockState.TemporaryBlock -> {
                        this@PhoneVerificationViewModel.logInfo("UnlockDeviceLockPhoneNumberVerificationViewModel -received TemporaryBlock")

                        val blockedUntil = response.blockedUntil
                        // blocks shorter than 35 seconds are waited out with the resend countdown
                        if (TimeUnit.MILLISECONDS.toSeconds(resendDelayMillis(blockedUntil)).toInt() < 35) {
                            startResendCountdown(blockedUntil)
                        } else {
                            // Launched as a separate coroutine outside the single job, so the
                            // finally below can clear isLoading before this handling finishes.
                            viewModelScope.launch {
                                handleResendAttemptDefaults(blockedUntil)
                                {
                                    // Uses the class property explicitly, not the shadowing
                                    // parameter, to pop the back stack with its default target.
                                    this@PhoneVerificationViewModel.navigationDelegate.popBackStackTo()
                                }
                            }
                        }
                    }

                    else -> {
                        if (response != null) {
                            // A false result means the code was wrong, so the user sees an error
                            // and may request a new code; a true result goes to PIN input with the
                            // current unlock id.
                            if (!response.result) {
                                errorMessage.value = app.getString(R.string.sign_up_phone_number_verification_code_error)
                                requestCodeState.value = true
                            } else {
                                securityNavigationDelegate.navigateToUnlockDeviceLockPinInput(
                                    forgotPinLinkLabel = true,
                                    fullBlock = false,
                                    deviceUnlockUuid
                                )
                            }
                        }
                    }
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Fills both lateinit fields from the bundle before any request can read them, and only then
     * calls the parent onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val args = FragmentArgsParser.parseArgs(savedInstanceState)

        phoneNumber = args.phoneNumber
        deviceUnlockUuid = args.deviceUnlockUuid

        viewModelScope.launch {
            // The lock source is looked up in the global Koin container at call time rather than
            // injected through the constructor.
            val existingLockTime = GlobalContext.get().get<SecurityLockDataSource>().fetchSecurityLock()

            // A positive value counts as an active lock and is shown as a message; zero or a
            // negative value starts the resend timer with its default time.
            if (existingLockTime > 0) {
                GlobalContext.get().get<DelayedActionScheduler>().showMessageWithDefaults(existingLockTime)
            } else {
                startDefaultTimer()
            }
        }

        // Runs after both fields are set, so the parent's onCreate sees a phoneNumber. The lock
        // check above is launched without waiting, so it may finish after this call.
        super.onCreate(savedInstanceState)
    }
}
