/*
 * Provides the shared logic for a PIN verification flow shown in a sheet; subclasses supply the
 * two state flows and the actual verifyPin call. onCodeSubmitted stores the entered code and
 * mirrors it into pinState, and onPasswordReset later passes that stored code to verifyPin while
 * sheetState marks the button as loading. handleBlockState reacts to a block state by only
 * logging, running a per-second countdown that disables input, or logging the user out.
 * onConfirmClicked opens the sheet and onCancel closes it.
 */
package de.talrato.c24.base.pages.generic.passwordVerification

import android.app.Application
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

abstract class BasePasswordVerificationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    private val timeSynchronizer: TimeProvider,
): BasePageViewModel(app), PasswordVerificationView {

    /**
     * Subclasses supply both flows, and this class only changes them through update with copy, so
     * fields it does not touch keep their values.
     */
    abstract val sheetState: MutableStateFlow<PasswordVerificationSheetUiState>
    abstract val pinState: MutableStateFlow<VerificationUiState>
    /**
     * Last code from onCodeSubmitted. It is null until a code is submitted and is reset to null
     * when a temporary block ends, so onPasswordReset then does nothing.
     */
    private var pin: String? = null
    abstract suspend fun verifyPin(code: String)

    /**
     * After a successful verification the sheet closes through onCancel, the same path as a user
     * cancel.
     */
    override fun onPasswordVerified() {
        launchSingleJob(viewModelScope) {
            onCancel()
        }
    }

    final override fun onCodeSubmitted(pin: String) {
        this.pin = pin
        // Each submission clears the earlier error, and the confirm button is enabled while there
        // is input.
        pinState.update {
            it.copy(
                input = pin,
                errorText = null,
                isButtonEnabled = pin.isNotEmpty(),
            )
        }
    }

    final override fun onResendClicked() {

    }

    /**
     * handles the received block state
     */
    fun handleBlockState(blockTime: Long?, blockState: BlockState?) {

        // Null and SecurityLock only log and leave both state flows unchanged.
        when (blockState) {
            null -> {
                logToCrashReporting("BasePasswordVerificationViewModel: onSheetConfirmed not successful but errors null and else case", CrashReportLevel.INFO)
            }
            BlockState.SecurityLock -> {
                logToCrashReporting("BasePasswordVerificationViewModel + received SecurityLock", CrashReportLevel.INFO)
            }
            BlockState.TemporaryBlock -> {
                logInfo("BasePasswordVerificationViewModel + received ${blockState.name}")
                // default to wait 30 seconds if no block time is provided
                val waitTime = TimeUnit.MILLISECONDS.toSeconds(blockTime?.let {
                    TimeUnit.SECONDS.toMillis(blockTime) - timeSynchronizer.nextMillisFor()
                } ?: 30_000L).toInt()
                // Input and biometrics stay off until the countdown coroutine finishes.
                pinState.update {
                    it.copy(
                        isVerificationInputEnabled = false,
                        hasBiometricEnabled = false,
                    )
                }
                viewModelScope.launch {
                    // With waitTime 30 the message shows 30 on the first step and 1 on the last,
                    // one second apart.
                    repeat(waitTime) { second ->
                        pinState.update {
                            it.copy(
                                errorText = textProvider.getFormattedQuantityString(R.plurals.three_plus_one_temporary_lock_message,
                                    waitTime - second,
                                    waitTime - second,
                                ),
                            )
                        }
                        delay(1000L)
                    }
                    // Clears the typed code and re-enables input, but biometrics stay disabled.
                    pinState.update {
                        it.copy(
                            input = "",
                            errorText = null,
                            isVerificationInputEnabled = true,
                            hasBiometricEnabled = false,
                        )
                    }
                    pin = null
                }
            }
            else -> {
                // Any block state other than null, SecurityLock and TemporaryBlock logs the user out.
                logInfo("BasePasswordVerificationViewModel + received ${blockState.name}")
                logoutUser(navigationDelegate)
            }
        }

    }

    /**
     * Only opens the sheet; verification starts later from onPasswordReset.
     */
    override fun onConfirmClicked() {
        launchSingleJob(viewModelScope) {
            sheetState.update {
                it.copy(isSheetOpen = true)
            }
        }
    }

    /**
     * Toggles password visibility in pinState; nothing is verified again here.
     */
    final override fun onRetryClicked() {
        pinState.update {
            it.copy(
                passwordVisibility = !it.passwordVisibility,
            )
        }
    }

    final override fun onBackPressed() {
        popBackStackTo(navigationDelegate)
    }

    override fun onCloseClicked() {
        onBackPressed()
    }

    override fun onPasswordReset() {
        // Without a submitted code nothing is launched. The finally block clears the loading flag
        // even when verifyPin throws or the coroutine is cancelled.
        pin?.let { pin: String ->
            launchSingleJob(viewModelScope) {
                sheetState.update {
                    it.copy(isButtonLoading = true)
                }
                try {
                    verifyPin(pin)
                } finally {
                    sheetState.update {
                        it.copy(isButtonLoading = false)
                    }
                }
            }
        }
    }

    final override fun onCancel() {
        sheetState.update {
            it.copy(isSheetOpen = false)
        }
    }
}
