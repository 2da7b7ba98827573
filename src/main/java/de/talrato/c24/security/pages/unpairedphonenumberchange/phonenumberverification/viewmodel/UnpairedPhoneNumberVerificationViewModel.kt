/*
 * Drives the SMS-code step of changing the phone number for an unpaired device. onCreate must run
 * first: it fills the change UUID and new phone number from the fragment arguments, then either
 * shows a running security lock or starts the default timer. onCodeSent asks the data source to
 * resend the SMS, and openCodeEntry sends the typed code and routes on the returned block state or
 * next step. Both methods set the inherited verifyingState to true while the request runs and back
 * to false afterwards.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle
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
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberVerifyNextStep
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.UnpairedPhoneNumberChangeVerificationFragmentArgs
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

public class UnpairedPhoneNumberVerificationViewModel(
    app: Application,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    userRepository: AccountRepository,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource,
    private val securityNavigationDelegate: SecurityNavigator,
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

    /**
     * Assigned only in onCreate and passed to both the resend and the verify calls, so calling
     * either before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var unpairedPhoneNumberChangeUuid: String

    override var trackingScreen: String = "changePhoneNumberUnpairedSMSCode"

    /**
     * Filled from the fragment argument newPhoneNumber in onCreate rather than from the account
     * repository.
     */
    override lateinit var phoneNumber: String

    override fun onCreate(args: Bundle) {
        UnpairedPhoneNumberChangeVerificationFragmentArgs.fromBundle(args).let {
            unpairedPhoneNumberChangeUuid = it.unpairedPhoneNumberChangeUuid

            phoneNumber = it.newPhoneNumber
        }

        // Show a still running security lock, otherwise start the default timer
        viewModelScope.launch {
            // Taken from the global Koin container instead of the constructor, so a missing
            // binding fails inside this coroutine at runtime.
            val securityLockDataSource: SecurityLockDataSource = GlobalContext.get().get()
            val blockedUntil = securityLockDataSource.fetchSecurityLock()
            // A positive blockedUntil means a lock is still active and is shown through the
            // scheduler. Zero or a negative value falls through to startTimer, so a fetched value
            // of 0 starts the normal countdown.
            if (blockedUntil > 0) showMessageWithDefaults(GlobalContext.get().get<DelayedActionScheduler>(), blockedUntil)
            else startTimer()
        }

        // Both lateinit fields are assigned before the base onCreate runs. The lock check above
        // runs in its own coroutine and is not awaited.
        super.onCreate(args)
    }

    /**
     * Only NetworkErrorException is caught and handed to parseResendError. Any other exception
     * still passes through finally, so verifyingState is reset before it propagates.
     */
    public override fun onCodeSent() {
        viewModelScope.launchSingleJob {
            try {
                verifyingState.value = true
                unpairedPhoneNumberChangeRepository.resendSms(unpairedPhoneNumberChangeUuid)
                // Reached only if resendSms returned without throwing, so the local resend
                // handling never runs for a failed request.
                resendCode()
            } catch (ex: NetworkErrorException) {
                parseResendError(ex)
            } finally {
                verifyingState.value = false
            }
        }
    }

    @Suppress("ComplexMethod")
    public override fun openCodeEntry(navigationDelegate: AppNavigator, verificationCode: CharSequence) {
        viewModelScope.launchSingleJob {
            verifyingState.value = true
            // loadingState is cleared for every attempt and set back to true only when the server
            // rejects the code.
            loadingState.value = false

            try {
                val response = unpairedPhoneNumberChangeRepository.verifyPhoneNumber(
                    unpairedPhoneNumberChangeUuid,
                    verificationCode.toString()
                )

                // A null response matches none of the block states, fails the result check and has
                // a null nextStep. It therefore does nothing beyond resetting verifyingState.
                when (response?.blockState) {
                    BlockState.DeviceLock -> {
                        logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received DeviceLock")
                        navigationDelegate.navigateToUnlockDeviceLockFlow()
                    }
                    // Both lock kinds lead to the same security-lock screen, entered with this
                    // flow's entry point.
                    BlockState.SecurityLock,
                    BlockState.LoginBlock -> {
                        logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received ${response?.blockState}")
                        navigationDelegate.navigateToSecurityLock(NavigationEntryPoint.UnpairedAccountResetPhoneNumberVerification)
                    }
                    BlockState.TemporaryBlock -> {
                        logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received TemporaryBlock")
                        // Here response is known to be non-null because its blockState matched.
                        // The reset lambda pops the back stack through the given navigator.
                        handleResendAttempt(response.blockedUntil, navigationDelegate, navigationReset = {
                            popBackStackTo(navigationDelegate)
                        })
                    }
                    else -> {
                        // result false with no block state means a wrong code. The message is set
                        // and the user stays on the screen.
                        if (response != null && !response.result) {
                            errorMessage.value = app.getString(R.string.sign_up_phone_number_verification_code_error)
                            loadingState.value = true
                        } else {
                            // The non-null assertions below hold because a null response gives a
                            // null nextStep, which lands in the empty else.
                            when (response?.nextStep) {
                                UnpairedPhoneNumberVerifyNextStep.USER_RESET -> {
                                    securityNavigationDelegate.navigateToUnpairedPhoneNumberChangeAccountReset(response!!.phonenumberChangeUnpairedUuid)
                                }
                                UnpairedPhoneNumberVerifyNextStep.CARD_CODE -> {
                                    securityNavigationDelegate.navigateToUnpairedChangeCardCode(response!!.phonenumberChangeUnpairedUuid)
                                }
                                else -> { }
                            }
                        }
                    }
                }
            } finally {
                // There is no catch here, so any exception from verifyPhoneNumber still clears
                // verifyingState before leaving the job.
                verifyingState.value = false
            }
        }
    }
}
