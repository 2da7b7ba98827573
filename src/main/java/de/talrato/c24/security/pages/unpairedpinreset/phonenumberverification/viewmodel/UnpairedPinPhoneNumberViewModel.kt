/*
 * Drives the phone number step of resetting the pin on an unpaired device, building on the shared
 * logic in PhoneNumberVerificationViewModel. onCreate must run first. It reads phoneNumber and
 * pinResetUuid from the navigation arguments in the bundle, and it navigates back instead when
 * pinResetUuid is absent. onCodeSent then puts the screen into its loading state and calls
 * resendVerificationCode in viewModelScope. openCodeEntry hands an entered code to
 * submitVerificationCode. The screen state lives in base-class flows such as loadingState,
 * phoneNumberState and resendSuccessMessage, which this class writes directly.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserStateUseCase
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.UnpairedPinResetPhoneNumberVerificationFragmentArgs as UnpairedPinResetPhoneNumberVerificationArgs
import de.talrato.c24.security.usecases.VideoIdentUseCase
import kotlinx.coroutines.launch

/**
 * This class is a ViewModel that holds and manages the UI state during the user's phone number verification for the
 * Unpaired Pin Reset process.
 */
class UnpairedPinPhoneNumberViewModel(
    app: Application,
    userRepository: AccountRepository,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    val hasIdentPendingUseCase: VideoIdentUseCase,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val unpairedPinResetRepository: UnpairedPinResetDataSource,
    val securityNavigationDelegate: SecurityNavigator,
    val setUnconfirmedPhoneNumberUseCase: DeviceLockUserStateUseCase,
    private val navigationDelegate: AppNavigator,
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
    zendeskData,
) {
    // STATE

    internal lateinit var pinResetUuid: String
    /**
     * This is lateinit, so reading it before onCreate has stored the argument throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var phoneNumber: String

    /**
     * Resets the screen before a resend: it clears any earlier resend success message, sets
     * phoneNumberState to false and shows loading. It then calls resendVerificationCode in
     * viewModelScope, so that call is cancelled when the ViewModel is cleared.
     */
    override fun onCodeSent() {
        resendSuccessMessage.value = null
        phoneNumberState.value = false
        loadingState.value = true
        viewModelScope.launch { resendVerificationCode() }
    }

    /**
     * The navigationDelegate parameter shadows the private field of the same name, and the
     * parameter is the one passed to submitVerificationCode, inside launchSingleJob.
     */
    override fun openCodeEntry(
        navigationDelegate: AppNavigator,
        verificationCode: CharSequence,
    ) {
        viewModelScope.launchSingleJob {
            submitVerificationCode(verificationCode, navigationDelegate)
        }
    }

    /**
     * The order matters: phoneNumber is assigned before super.onCreate, so it is already
     * initialised if the base class reads it there. pinResetUuid is only set after super.onCreate
     * has returned.
     */
    override fun onCreate(savedState: Bundle) {
        val args = UnpairedPinResetPhoneNumberVerificationArgs.fromBundle(savedState)
        phoneNumber = args.phoneNumber
        startTimer(8000L)
        super.onCreate(savedState)

        // With no pinResetUuid argument, the field stays uninitialised and handleMissingArguments takes
        // over. Any later read of it would throw.
        args.pinResetUuid?.let { pinResetUuid = it } ?: run { handleMissingArguments(navigationDelegate) }
    }

    /** Without a pin reset id the reset cannot go on, so the user goes back a step. */
    private fun handleMissingArguments(navigationDelegate: AppNavigator) = navigationDelegate.navigateBack()
}
