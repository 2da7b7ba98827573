/*
 * Drives the SMS code step of changing the account phone number. onCreate reads the number, the
 * change id and a block time from the navigation bundle, then starts either a resend timer or a
 * blocked countdown. onCodeSent asks the repository to start a phone number change and keeps the
 * returned change id. openCodeEntry sends that id with the typed code, then either shows a code
 * error, hands block states to block handling, or moves on to PIN entry. phoneNumberChangeUuid is
 * the state all three methods share, and onCreate must run first because phoneNumber is lateinit.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.BlockNavigation
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel as GenericPhoneNumberVerificationViewModel
import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.PhoneNumberChangeVerificationFragmentArgs
import de.talrato.c24.security.pages.phonenumberchange.usecases.PhoneNumberChangeVerifyUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.StartPhoneNumberChangeUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.repository
import kotlinx.coroutines.launch

/**
 * Subclass of the generic verification view model that supplies the phone-number-change requests;
 * most constructor dependencies go straight to the parent, while the two use cases and the
 * security navigator are kept as public properties.
 */
class PhoneNumberVerificationViewModel(
    app: Application,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    userRepository: AccountRepository,
    val startPhoneNumberChangeUseCase: StartPhoneNumberChangeUseCase,
    val phoneNumberChangeVerifyUseCase: PhoneNumberChangeVerifyUseCase,
    val securityNavigationDelegate: SecurityNavigator,
    zendeskData: ZendeskData
) : GenericPhoneNumberVerificationViewModel(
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

    companion object {
        /**
         * Passed to startTimer in onCreate when the bundle carries no block time, that is when
         * blockedUntil is 0.
         */
        private const val RESEND_CALL_TIMEOUT = 8000L
    }

    /**
     * Set only in onCreate from the fragment args; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var phoneNumber: String
    /**
     * Filled from the fragment args and replaced whenever startPhoneNumberChange returns a
     * response; openCodeEntry refuses to verify while it is null.
     */
    var phoneNumberChangeUuid: String? = null
    val resultLiveData = MutableLiveData<ConsumableValue<Any>>()

    override fun onCodeSent() {
        resendSuccessMessage.setValue(null)
        phoneNumberState.setValue(false)
        progressState.setValue(true)
        viewModelScope.launch {
            val formattedPhoneNumber = userRepository.formatPhoneNumber(phoneNumber)
            try {
                val response = startPhoneNumberChangeUseCase.repository.startPhoneNumberChange(formattedPhoneNumber)
                // A null response keeps the previous change id, yet handleCodeResent still runs.
                if (response != null) {
                    phoneNumberChangeUuid = response.phoneNumberChangeUuid
                }
                handleCodeResent()
            } catch (exception: NetworkErrorException) {
                handleError(exception)
            } finally {
                progressState.setValue(false)
            }
        }
    }

    override fun openCodeEntry(navigationDelegate: AppNavigator, verificationCode: CharSequence) {
        launchSingleJob(viewModelScope, null) {
            progressState.setValue(true)
            verificationErrorState.setValue(false)
            // Copied into a local val so the null check below smart-casts it for the verify call.
            val changeUuid = phoneNumberChangeUuid
            // Without a change id there is nothing to verify, so the case is logged at INFO level.
            // Progress is reset by hand here because this return comes before the try whose
            // finally would do it.
            if (changeUuid == null) {
                AccountScreenUtils.logToCrashReporting(
                        this@PhoneNumberVerificationViewModel,
                        "[PhoneNumberChangeVerificationViewModel] phoneNumberChangeUuid is null",
                        CrashReportLevel.INFO
                    )
                progressState.setValue(false)
                return@launchSingleJob
            }
            try {
                val formattedPhoneNumber = userRepository.formatPhoneNumber(phoneNumber)
                val response = phoneNumberChangeVerifyUseCase.repository.verifyPhoneNumberChange(
                    changeUuid,
                    verificationCode.toString()
                )
                // LoginBlock and DeviceLock are only logged and then fall through to the
                // isVerified check. SecurityLock and TemporaryBlock navigate away and return, and
                // the finally block still clears progress.
                when (response?.blockState) {
                    BlockState.LoginBlock -> AccountScreenUtils.logError(
                        this@PhoneNumberVerificationViewModel,
                        "PhoneNumberChangeVerificationViewModel -received PermanentBlock"
                    )

                    BlockState.DeviceLock -> AccountScreenUtils.logError(
                        this@PhoneNumberVerificationViewModel,
                        "PhoneNumberChangeVerificationViewModel -received DeviceLock"
                    )

                    BlockState.SecurityLock -> {
                        BlockNavigation.navigateToAccountBlocked(navigationDelegate)
                        return@launchSingleJob
                    }

                    BlockState.TemporaryBlock -> {
                        // The response's blockedUntil is forwarded together with the
                        // financial-number-change entry point.
                        handleTemporaryBlock(response.blockedUntil, navigationDelegate, ChangeEntryPoint.FINANCIAL_NUMBER_CHANGE)
                        return@launchSingleJob
                    }

                    else -> {}
                }
                // Example: a response with isVerified false shows the code error text and sets the
                // error state; a null response matches neither branch, so only progress is
                // cleared.
                if (response != null && !response.isVerified) {
                    verificationErrorMessage.setValue(
                        getApp().getString(R.string.change_phonenumber_verification_code_error)
                    )
                    verificationErrorState.setValue(true)
                } else if (response != null && response.isVerified) {
                    securityNavigationDelegate.navigatePhoneNumberChangePinInput(changeUuid, formattedPhoneNumber)
                }
            } catch (exception: Exception) {
                AccountScreenUtils.logError(
                    this@PhoneNumberVerificationViewModel,
                    "[PhoneNumberChangeVerificationViewModel]" + exception.message
                )
                verificationErrorState.setValue(true)
            } finally {
                progressState.setValue(false)
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        val args = PhoneNumberChangeVerificationFragmentArgs.fromBundle(bundle)
        phoneNumber = args.phoneNumber
        phoneNumberChangeUuid = args.phoneNumberChangeUuid
        val blockedUntil = args.blockedUntil
        // A blockedUntil of 0 means the screen opens unblocked, so the normal resend timer starts;
        // any other value starts the blocked countdown from that value.
        if (blockedUntil == 0L) {
            startTimer(RESEND_CALL_TIMEOUT)
        } else {
            startBlockedCountdown(blockedUntil)
        }
        // The args are read into the fields before super.onCreate, so they are already set when
        // the parent's onCreate runs.
        super.onCreate(bundle)
    }
}
