/*
 * Drives the PIN or biometric-token step that completes a phone number change. onCreate must run
 * first: it reads the change id and new number from the bundle, applies any stored security lock,
 * and opens the biometric prompt when enabled. A four-digit PIN or a received token goes to
 * submitPin, which sends it with the change id and reacts to the returned block state and result.
 * On success it saves the number, emits a message on successEvents and returns to the personal
 * data screen. Lock countdowns disable input through the shared state until the lock expires.
 */
package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import de.talrato.c24.security.data.devicelock.usecases.repository
import de.talrato.c24.security.data.devicelock.usecases.setPhoneNumber
import de.talrato.c24.security.pages.phonenumberchange.pininput.PinInputArgs
import de.talrato.c24.security.pages.phonenumberchange.usecases.PhoneNumberChangeCompleteUseCase
import de.talrato.c24.security.pages.phonenumberchange.usecases.repository
import de.talrato.c24.security.pages.phonenumberchange.usecases.submitPin
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.pages.verification.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PinInputViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    navigationDelegate: AppNavigator,
    private val phoneNumberChangeCompleteUseCase: PhoneNumberChangeCompleteUseCase,
    private val setPhoneNumberUseCase: DeviceLockUserUseCase,
    private val securityLockRepository: SecurityLockDataSource,
    private val tempBlockHandler: DelayedActionScheduler
) : PinVerificationViewModel(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricRepository,
    getAvailableBiometricsUseCase,
    timeSynchronizer
) {

    /**
     * Set only in onCreate; reading these before onCreate, for example through submitPin, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberChangeUuid: String
    private lateinit var phoneNumber: String

    /**
     * Has no replay or buffer, so emit waits for current collectors, and a message emitted while
     * nothing collects is dropped.
     */
    private val successEventsMutable = MutableSharedFlow<String>()
    val successEvents: SharedFlow<String> = successEventsMutable.asSharedFlow()

    /**
     * Matches the screen name passed to trackMatomoEvent in onCancelClicked.
     */
    override var trackingScreen = "setNewPhonenumberPin"

    private val emptyTitle = ""
    private val pinTitle = textProvider.getString(R.string.pin_verification_title)
    private val pinDescription = textProvider.getString(R.string.pin_verification_description)

    override val title: String
        get() = emptyTitle

    /**
     * The inherited slots are shifted: description shows the PIN title, and subtitle shows the PIN
     * description.
     */
    override val description: String
        get() = pinTitle

    override val subtitle: String
        get() = pinDescription

    /**
     * Records the forgot-PIN click, then opens the PIN change screen.
     */
    override fun onCancelClicked() {
        trackMatomoEvent(
            getTracker(),
            "setNewPhonenumberPin",
            "click",
            "buttonForgotPin"
        )
        launchSingleJob(viewModelScope) {
            navigationDelegate.navigate(R.id.pinChangeFragment)
        }
    }

    /**
     * The remaining lock is turned into whole seconds. Above 32 seconds the wait goes to run on
     * tempBlockHandler, and from 1 to 32 seconds it is counted down on screen. At zero or below
     * nothing changes, so input stays as it is.
     */
    fun startLockCountdown(blockedUntil: Long?) {
        val start = TimeUnit.MILLISECONDS.toSeconds(
            remainingLockMillis(30000L, blockedUntil)
        ).toInt()

        // For example, 5000 ms left gives start = 5, which takes the countdown branch below. 60000
        // ms gives 60, which goes to the scheduler.
        if (start > 32) {
            viewModelScope.launch {
                tempBlockHandler.run(blockedUntil)
            }
        } else if (start > 0) {
            // Both the PIN field and the button are disabled before the countdown starts, so no
            // submission can be made during the lock.
            state.update { it.copy(isVerificationInputEnabled = false, isButtonEnabled = false) }
            viewModelScope.launch {
                // Counts the remaining lock time down once per second
                for (i in 0 until start) {
                    // With start = 5 the message shows 5, 4, 3, 2, 1, one per second. The same
                    // number picks the plural form and fills the text.
                    val remaining = start - i
                    state.update {
                        it.copy(
                            input = "",
                            errorText = textProvider.getFormattedQuantityString(
                                R.plurals.three_plus_one_temporary_lock_message,
                                remaining,
                                remaining
                            )
                        )
                    }
                    delay(1000L)
                }
                // After the last tick, the input and error are cleared and both controls are
                // enabled again.
                state.update {
                    it.copy(
                        input = "",
                        errorText = null,
                        isVerificationInputEnabled = true,
                        isButtonEnabled = true
                    )
                }
            }
        }
    }

    /**
     * Shows a confirm dialog instead of leaving at once. Yes returns to the personal data screen.
     * Dismissing the dialog only clears the loading flag.
     */
    override fun onBackPressed() {
        state.update {
            it.copy(
                alertDialog = DialogData(
                    title = textProvider.getString(R.string.backpress_cancel_title),
                    message = textProvider.getString(R.string.backpress_title),
                    positiveButton = textProvider.getString(R.string.yes),
                    negativeButton = textProvider.getString(R.string.not_now),
                    onCancelCallback = { state.update { state -> state.copy(isLoading = false) } },
                    positiveCtaCallback = {
                        NavigationUtils2.popBackStackTo(navigationDelegate, R.id.personalDataFragment)
                        state.update { state -> state.copy(isLoading = false, shouldShowBackAlert = false) }
                    },
                    negativeCtaCallback = {
                        onConfirmClicked()
                        state.update { state -> state.copy(shouldShowBackAlert = false) }
                    }
                )
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Must come after super.onCreate and before any submission, because submitPin reads both
        // fields.
        val args = PinInputArgs.parseFromBundle(bundle)
        phoneNumberChangeUuid = args.phoneNumberChangeUuid
        phoneNumber = args.phoneNumber

        // Blocks the calling thread until the stored lock is fetched. startLockCountdown itself
        // only launches coroutines, so it returns quickly.
        runBlocking {
            startLockCountdown(securityLockRepository.fetchSecurityLock())
        }

        // Checked after the lock countdown is started, so the prompt is offered even while a lock
        // is shown.
        if (state.value.hasBiometricEnabled) {
            showBiometricPrompt()
        }
    }

    override fun onConfirmClicked() {
        // We do not need this method here
    }

    /**
     * The biometric path sends the token with no PIN.
     */
    override fun onTokenReceived(token: String) {
        launchSingleJob(viewModelScope) {
            submitPin(null, token)
        }
    }

    /**
     * Every keystroke stores the input and clears the old error. Only a length of exactly 4
     * triggers a request, so shorter or longer input is never sent.
     */
    override fun onCodeSubmitted(pin: String) {
        state.update { it.copy(input = pin, errorText = null) }
        if (pin.length == 4) {
            launchSingleJob(viewModelScope) {
                submitPin(pin, null)
            }
        }
    }

    /**
     * Built fresh on every read from the current string resources.
     */
    override val displayData: BiometricDisplayData get() = BiometricDisplayData(
        title = textProvider.getString(R.string.verification_biometrics_title),
        description = textProvider.getString(R.string.pin_profile_verification_biometrics_description)
    )

    /**
     * Exactly one of pin or token is set by the callers. The finally block clears isLoading even
     * when the request throws. A null response skips both the block handling and the result
     * handling.
     */
    private suspend fun submitPin(pin: String?, token: String?) {
        state.update { it.copy(isLoading = true) }
        try {
            val response = phoneNumberChangeCompleteUseCase.repository.submitPin(phoneNumberChangeUuid, pin, token)
            // SecurityLock and DeviceLock are only logged. LoginBlock logs the user out.
            // TemporaryBlock starts the countdown from the server's blockedUntil.
            when (response?.blockState) {
                BlockState.SecurityLock ->
                    AccountScreenUtils.logInfo(this, "PhoneNumberChangePinInputViewModel-received PermanentBlock")
                BlockState.DeviceLock ->
                    AccountScreenUtils.logInfo(this, "PhoneNumberChangePinInputViewModel -received DeviceLock")
                BlockState.LoginBlock -> NavigationUtils2.logoutUser(navigationDelegate)
                BlockState.TemporaryBlock -> {
                    startLockCountdown(response.blockedUntil)
                    state.update { it.copy(isLoading = true) }
                }
                null -> Unit
            }

            // A false result clears the entered PIN and shows the error. A true result saves the
            // new number before the success message is emitted and before navigating back.
            if (response != null && !response.result) {
                state.update {
                    it.copy(
                        input = "",
                        errorText = textProvider.getString(R.string.verification_pin_error)
                    )
                }
            } else if (response != null && response.result) {
                setPhoneNumberUseCase.repository.setPhoneNumber(phoneNumber)
                successEventsMutable.emit(textProvider.getString(R.string.pin_verification_success_title_phone))
                NavigationUtils2.popBackStackTo(navigationDelegate, R.id.personalDataFragment)
            }
        } finally {
            state.update { it.copy(isLoading = false) }
        }
    }

    /** The screen's pending navigation and verify button state (PinInputUiState), as the reset and button jobs update it. */
    val mutableUiState = MutableStateFlow(PinInputUiState())

    /** Whether the verify button may be enabled; null until known. */
    val isButtonEnabled = MutableLiveData<Boolean>()

    /** The lock scheduler, under the name the expiry job uses. */
    val snackbarPresenter: DelayedActionScheduler get() = tempBlockHandler

    /** The navigator, under the name the jobs use. */
    val navigator: AppNavigator get() = navigationDelegate

    /** Waits out the remaining lock time in the expiry job. */
    val delayer: PinInputDelayer = PinInputDelayer

    /** Opens the biometric prompt with this screen's texts. */
    private fun showBiometricPrompt() = onResendClicked()

    /** A lock longer than the countdown runs as [ExpiryTimeoutJob] until [blockedUntil]. */
    private suspend fun DelayedActionScheduler.run(blockedUntil: Long?) =
        ExpiryTimeoutJob(blockedUntil, this@PinInputViewModel).run()
}
