/*
 * Runs a four-digit PIN check that can also be passed by biometrics, and keeps all screen state in
 * one VerificationUiState flow. Subclasses supply submitPin, the biometric prompt texts and the
 * block dialog texts. This base class routes the VerificationCallbacks events into that flow. In
 * onCreate it reads biometricEnabled and, when that is true, opens the biometric prompt right
 * away. Subclasses pass block results to handleBlockState, which either counts down a temporary
 * lock, only logs, or shows a dialog whose buttons log the user out.
 */
package de.talrato.c24.security.pages.generic.pinVerification.viewModel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

abstract class PinVerificationViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    val timeSynchronizer: TimeProvider
) : BiometricViewModel2(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase
),
    VerificationCallbacks {

    private val _pinState = MutableStateFlow(VerificationUiState())
    /**
     * Exposes the same flow instance as _pinState, so collectors see every update made in this
     * class.
     */
    val pinStateReadOnly: MutableStateFlow<VerificationUiState> = _pinState

    /** The same flow, under the name subclasses update it by. */
    val pinState: MutableStateFlow<VerificationUiState>
        get() = _pinState

    /**
     * Called only from onCodeSubmitted, and only once the input has exactly four characters.
     */
    abstract fun submitPin(pin: CharSequence)

    abstract fun getDisplayData(): BiometricDisplayData

    abstract fun getDialogTitle(): String

    abstract fun getDialogMessage(): String

    /**
     * Every submission stores the whole input and clears the description; "123" is only stored,
     * "1234" is also submitted, and "12345" is stored without a submit.
     */
    final override fun onCodeSubmitted(pin: String) {
        _pinState.update { it.copy(input = pin, description = "") }
        if (pin.length == 4) {
            submitPin(pin)
        }
    }

    /**
     * Reused as the entry point for the biometric prompt, with the title and description the
     * subclass supplies.
     */
    final override fun onResendClicked() {
        val displayData = getDisplayData()
        requestBiometricVerification(displayData.title, displayData.description)
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // A null value counts as disabled here.
        val biometricStatus = biometricEnabled.value == true
        _pinState.update { it.copy(hasBiometricEnabled = biometricStatus) }
        if (biometricStatus) {
            onResendClicked()
        }
    }

    final override fun onConfirmClicked() {
        // no op
    }

    override fun onBackPressed() {
        popBackStackTo(navigationDelegate)
    }

    final override fun onRetryClicked() {
        // no op
    }

    override fun onCloseClicked() {
        onBackPressed()
    }

    /**
     * Hands off to onBiometricFallback, clears the input and the loading flag, and shows an error
     * dialog that has only a close button.
     */
    fun onBiometricConfirmationFailed() {
        AccountScreenUtils.logInfo(this, "PinVerificationViewModel: handleConfirmationResultFromBiometricsFailed")
        onBiometricFallback()
        _pinState.update {
            it.copy(
                input = "",
                isLoading = false,
                alertDialog = DialogData(
                    title = textProvider.getString(R.string.biometric_verification_error_backend_failure_title),
                    message = textProvider.getString(R.string.biometric_verification_error_backend_failure_message),
                    positiveButton = textProvider.getString(
                        R.string.dialog_close
                    ),
                )
            )
        }
    }

    fun handleBlockState(state: BlockState, lockUntilSeconds: Long) {
        when (state) {
            BlockState.TemporaryBlock -> {
                val blockedUntilInMillis = TimeUnit.SECONDS.toMillis(lockUntilSeconds)
                // lockUntilSeconds is converted to milliseconds, then the value from nextMillisFor
                // is subtracted and the result truncated to whole seconds; 1000 s against 940,500
                // ms gives 59,500 ms and so 59. A zero or negative result makes the countdown loop
                // run no times.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(blockedUntilInMillis - nextMillisFor(timeSynchronizer)).toInt()
                _pinState.update {
                    // Input is disabled before the countdown starts, so no PIN can be typed while
                    // the lock lasts.
                    it.copy(
                        isVerificationInputEnabled = false
                    )
                }
                viewModelScope.launch {
                    // Each pass shows the seconds left (seconds - index), so 59 counts down 59,
                    // 58, … 1, one step per second. The coroutine lives in viewModelScope. Nothing
                    // here cancels an earlier countdown, so a second call runs alongside the
                    // first.
                    repeat(seconds) { index ->
                        _pinState.update {
                            it.copy(
                                description = textProvider.getFormattedQuantityString(
                                    R.plurals.three_plus_one_temporary_lock_message,
                                    seconds - index,
                                    seconds - index
                                )
                            )
                        }
                        delay(1000)
                    }
                    // Once the countdown has finished, the old input and the lock message are
                    // cleared and input is enabled again.
                    _pinState.update {
                        it.copy(
                            input = "",
                            description = "",
                            isVerificationInputEnabled = true
                        )
                    }
                }
            }

            // DeviceLock is only logged, and the screen state stays as it is.
            BlockState.DeviceLock -> AccountScreenUtils.logInfo(this, "PinVerificationViewModel -received DeviceLock")

            BlockState.LoginBlock,
            BlockState.SecurityLock -> _pinState.update {
                it.copy(
                    alertDialog = DialogData(
                        title = getDialogTitle(),
                        message = getDialogMessage(),
                        positiveButton = textProvider.getString(
                            R.string.dialog_ok
                        ),
                        positiveCtaCallback = {
                            logoutUser(navigationDelegate)
                        },
                        negativeCtaCallback = null,
                        onCancelCallback = {
                            logoutUser(navigationDelegate)
                        }
                    )
                )
            }
        }
    }
}
