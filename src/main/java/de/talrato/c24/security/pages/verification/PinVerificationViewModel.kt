/*
 * Base ViewModel for PIN verification screens that also offer biometric verification through
 * BiometricViewModel2, and the receiver of the screen's VerificationCallbacks. It keeps the
 * screen's VerificationUiState in one MutableStateFlow. onCreate seeds that state with the
 * subclass texts, and the callbacks and handleBlockState then update it by copy. Subclasses supply
 * title, subtitle, description and displayData, and they pass a BlockState with a lock end time to
 * handleBlockState. A temporary block disables input and counts down once per second in
 * viewModelScope before enabling input again.
 */
package de.talrato.c24.security.pages.verification

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.lifecycle.ConsumableValue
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

abstract class PinVerificationViewModel(app: Application,
                                        navigationDelegate: AppNavigator,
                                        userRepository: AccountRepository,
                                        accountPlanRepository: AccountPlanRepository,
                                        biometricManager: BiometricManager,
                                        textProvider: PluralStringResources,
                                        buildProvider: ProductInfo,
                                        biometricTokenRepository: SessionPreferences,
                                        getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
                                        private val timeSynchronizer: TimeProvider)
    : BiometricViewModel2(app,
        navigationDelegate,
        userRepository,
        accountPlanRepository,
        biometricManager,
        textProvider,
        buildProvider,
        biometricTokenRepository,
        getAvailableBiometricsUseCase,
    ),
    VerificationCallbacks {

    /**
     * UI state of the verification screen.
     */
    val state = MutableStateFlow(VerificationUiState())
    /**
     * uiState is the same MutableStateFlow instance as state, not a read-only view, so a write
     * through either one is seen through both.
     */
    val uiState = state

    abstract val title: String
    abstract val subtitle: String
    abstract val description: String

    /**
     * Supplies the title and description for the biometric prompt that onResendClicked opens.
     */
    abstract val displayData: BiometricDisplayData

    /**
     * Resend opens a biometric request using displayData's title and description. The method is
     * final, so subclasses cannot replace this behaviour.
     */
    final override fun onResendClicked() {
        val displayData = displayData
        requestBiometricVerification(displayData.title, displayData.description)
    }

    override fun onConfirmClicked() {
        // No-op by default, subclasses may override
    }

    /**
     * Each retry toggles passwordVisibility in the state, for example from false to true.
     */
    final override fun onRetryClicked() {
        state.update { state -> state.copy(passwordVisibility = !state.passwordVisibility) }
    }

    /**
     * Close is routed through onBackPressed, so a subclass override of back handling also applies
     * to close.
     */
    final override fun onCloseClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    /**
     * super.onCreate runs first, and then the subclass texts are copied into the state. Note the
     * mapping: the state's subTitle takes description, and its description takes subtitle.
     */
    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)

        state.update { state ->
            state.copy(
                title = title,
                subTitle = description,
                description = subtitle
            )
        }
    }

    /**
     * Returns defaultValue when lockUntilSeconds is null. Otherwise it returns the lock end,
     * converted from seconds to milliseconds, minus timeSynchronizer.nextMillisFor(). For example,
     * lockUntilSeconds 100 with nextMillisFor 88000 gives 100000 - 88000 = 12000. The result is
     * negative once nextMillisFor passes the lock end.
     */
    fun remainingLockMillis(defaultValue: Long, lockUntilSeconds: Long?): Long {
        return if (lockUntilSeconds == null) {
            defaultValue
        } else {
            TimeUnit.SECONDS.toMillis(lockUntilSeconds) - timeSynchronizer.nextMillisFor()
        }
    }

    /**
     * Handles the given [BlockState].
     */
    protected fun handleBlockState(blockState: BlockState, lockUntilSeconds: Long) {
        // DeviceLock only sets an error text. LoginBlock and SecurityLock show a dialog that logs
        // the user out. TemporaryBlock disables input for a timed countdown.
        when (blockState) {
            BlockState.DeviceLock -> {
                logInfo(this, "BasePinVerificationViewModel -received DeviceLock")
                state.update { state -> state.copy(errorText = textProvider.getString(R.string.verification_error)) }
            }
            BlockState.LoginBlock,
            BlockState.SecurityLock -> {
                // The dialog is posted through setValueOnMainThread, wrapped in a ConsumableValue.
                // Both the OK button and cancelling log the user out, and no negative callback is
                // set.
                setValueOnMainThread(
                    mutableShowSimpleAlertDialog,
                    ConsumableValue(
                        DialogData(
                            title = textProvider.getString(R.string.verification_lock_title),
                            message = textProvider.getString(R.string.verification_lock_message),
                            positiveButton = textProvider.getString(R.string.dialog_ok),
                            positiveCtaCallback = {
                                navigationDelegate.logoutUser()
                            },
                            negativeCtaCallback = null,
                            onCancelCallback = {
                                navigationDelegate.logoutUser()
                            }
                        )
                    )
                )
            }
            BlockState.TemporaryBlock -> {
                // This is the fallback passed to remainingLockMillis.
                val blocktimeMillis = 30000L
                // The conversion to whole seconds truncates, so 12500 ms gives 12. A result of
                // zero or less makes the countdown loop below run no iterations.
                val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(
                    remainingLockMillis(blocktimeMillis, lockUntilSeconds)
                ).toInt()
                // The button and the input are disabled immediately, before the countdown starts.
                state.update {
                    it.copy(isButtonEnabled = false, isVerificationInputEnabled = false)
                }

                viewModelScope.launch {
                    // secondsPassed runs from 0 to remainingSeconds - 1. With 12, the message
                    // shows 12, 11 and so on down to 1, each for about one second.
                    repeat(remainingSeconds) { secondsPassed ->
                        val currentRemainingSeconds = remainingSeconds - secondsPassed
                        state.update { state ->
                            state.copy(
                                errorText = textProvider.getFormattedQuantityString(
                                    R.plurals.three_plus_one_temporary_lock_message,
                                    currentRemainingSeconds,
                                    currentRemainingSeconds,
                                )
                            )
                        }
                        delay(1000)
                    }
                    // After the last tick, the input is cleared and enabled again. If
                    // viewModelScope is cancelled during delay, the coroutine ends there and this
                    // reset does not run.
                    state.update { state ->
                        state.copy(
                            input = "",
                            errorText = null,
                            isVerificationInputEnabled = true,
                            isButtonEnabled = true,
                        )
                    }
                }
            }
        }
    }
}
