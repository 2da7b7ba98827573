/*
 * Drives the SMS one-time-code screen: it requests a code, tracks the resend cooldown and the
 * number of resend trials left through injected use cases, validates the entered code and can fail
 * the identification case. The UI reads three state flows: uiState for the screen, action for
 * navigation and keyboard commands, and actionDialog. Most mutators change uiState only while it
 * is Content, so once it becomes Error or PhoneVerified they do nothing until init rebuilds
 * Content. init decides from the stored request flag, the last code timestamp and the remaining
 * trials whether to show a countdown, allow a resend or send the first code.
 */
package de.talrato.android.sofortident.core.pages.phoneverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel.Companion.UiState
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.GetLastOtpTimestampUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.IsSecurityCodeRequestedUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PhoneVerificationViewModel
@AssistedInject constructor(
    private val requestSecurityCodeUseCase: RequestSecurityCodeUseCase,
    private val validateSecurityCodeUseCase: ValidateSecurityCodeUseCase,
    private val extractSmsCodeUseCase: ExtractSmsCodeUseCase,
    private val failIdentCaseUseCase: FailIdentCaseUseCase,
    private val getLastOtpTimestampUseCase: GetLastOtpTimestampUseCase,
    private val setLastOtpTimestampUseCase: SetLastOtpTimestampUseCase,
    private val isSecurityCodeRequestedUseCase: IsSecurityCodeRequestedUseCase,
    private val setSecurityCodeRequestedUseCase: SetSecurityCodeRequestedUseCase,
    private val remainingSmsResendTrialsUseCase: RemainingSmsResendTrialsUseCase
) : ViewModel() {

    // Holds whatever dialog setActionDialog last set; it starts as null and nothing in this class
    // resets it.
    private val _actionDialog = MutableStateFlow<ActionDialog?>(null)
    val actionDialog = _actionDialog.asStateFlow()

    // As a StateFlow it skips values equal to the current one, so setting CloseKeyboard again
    // while it is already current emits nothing new.
    private val _action = MutableStateFlow<Action?>(null)
    val action: StateFlow<Action?> = _action.asStateFlow()

    // Starts as a Content value, so setEnteredCode and the other Content-only updates already work
    // before init runs.
    private val _uiState = MutableStateFlow<UiState>(UiState.Default)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Returns true when the code does not have the expected length of six characters
    private fun isCodeValid(otpCode: String): Boolean {
        return otpCode.length != 6
    }

    // Uses only the first emission of the request. An error replaces the whole state with Error,
    // which also makes the Content-only work in onSuccess do nothing. On success the send time is
    // stored first, so init can later compute the cooldown from it.
    private fun requestSecurityCode(onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            when (val result = requestSecurityCodeUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    _uiState.update { UiState.Error(result.error) }
                }

                is ResultWrapper.Success -> {
                    setLastOtpTimestampUseCase.launch(System.currentTimeMillis())
                    onSuccess()
                }
            }
        }
    }

    // A null message is passed to the extractor as the text "null". Auto-validation still goes
    // through confirmEnteredCode, so it only runs when the extracted code has six characters and
    // the state is Content.
    fun setCodeFromSmsMessage(codeSms: String?, autoValidate: Boolean = false) {
        val extractedCode = extractSmsCodeUseCase.launch(
            codeSms.toString()
        ).toString()

        setEnteredCode(extractedCode)

        if (autoValidate) {
            confirmEnteredCode()
        }
    }

    // Marks the Content state as submitting before the request so the UI can show progress; an
    // error then replaces the whole state with Error.
    private fun validateSecurityCode(securityCodeValue: String) {
        viewModelScope.launch {
            val currentState = _uiState.value
            if (currentState is UiState.Content) {
                _uiState.update { currentState.copy(isSubmittingCode = true) }
            }

            when (val result = validateSecurityCodeUseCase.launch(securityCodeValue).first()) {
                is ResultWrapper.Error -> {
                    _uiState.update { UiState.Error(result.error) }
                }

                is ResultWrapper.Success -> {
                    handleValidateSecurityCodeResult(result.data)
                }
            }
        }
    }

    // Only the exact string "VALID" counts as success. That path resets the resend trials to 3 and
    // clears the requested flag, so a later init sends a fresh code. Any other value shows
    // securityCodeError as text and ends the submitting state.
    private fun handleValidateSecurityCodeResult(result: ValidateSecurityCodeResult) {
        if (result.securityCodeState == "VALID") {
            remainingSmsResendTrialsUseCase.value = 3
            setSecurityCodeRequestedUseCase.launch(false)
            _uiState.update { UiState.PhoneVerified(result) }
        } else {
            val currentState = _uiState.value
            if (currentState is UiState.Content) {
                _uiState.update {
                    currentState
                        .copy(
                            otpError = result.securityCodeError.toString(),
                            isSubmittingCode = false
                        )
                }
            }
        }
    }

    // Empties the entered code first, then removes the error message.
    fun clearEnteredCodeOnError() {
        val currentState = _uiState.value
        if (currentState is UiState.Content) {
            _uiState.update { currentState.copy(otpText = "") }
        }
        clearOtpError()
    }

    fun clearOtpError() {
        val currentState = _uiState.value
        if (currentState is UiState.Content) {
            _uiState.update { currentState.copy(otpError = null) }
        }
    }

    fun confirmEnteredCode() {
        // Outside Content the value falls back to an empty string, which has length 0 and is
        // rejected. For example, "12345" stops here, while "123456" goes on to validation.
        val otpValue = (_uiState.value as? UiState.Content)?.otpText.orEmpty()

        if (isCodeValid(otpValue)) return

        validateSecurityCode(otpValue)
    }

    // Hides the keyboard right away, then marks the Content state as failing while the request
    // runs; isFailingCase is not set back here. An error closes the plugin. On success the
    // returned text is treated as a link: a blank link closes the plugin, anything else becomes
    // NavigateToUrl.
    fun failIdentCase() {
        _action.update { Action.CloseKeyboard }
        viewModelScope.launch {
            val currentState = _uiState.value
            if (currentState is UiState.Content) {
                _uiState.update { currentState.copy(isFailingCase = true) }
            }

            when (val result = failIdentCaseUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    _action.update { Action.ClosePlugin }
                }

                is ResultWrapper.Success -> {
                    val failLink = getFailLink(result)
                    if (failLink.isBlank()) _action.update { Action.ClosePlugin }
                    else _action.update { Action.NavigateToUrl(failLink) }
                }
            }
        }
    }

    private fun getFailLink(success: ResultWrapper.Success<String, BasicAppError>): String {
        return success.data
    }

    // Example with the default interval of 20: if the code was sent 8 s ago, the difference is 8,
    // the countdown starts at 12 and the state is Sent. If it was sent 25 s ago, the state is
    // CanResend and the interval stays 20. At exactly 20 s the countdown is 0 with Sent. No trials
    // left always gives CannotResend. No code requested yet gives Sending.
    fun init() {
        var resendSmsWaitingIntervalInSeconds = DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS
        val smsResendTrialsRemaining: ResendSmsState =
            when {
                remainingSmsResendTrialsUseCase.value <= 0 -> {
                    ResendSmsState.CannotResend
                }

                isSecurityCodeRequestedUseCase.launch() -> {
                    val currentTimestampMs = System.currentTimeMillis()
                    val difference = getDifferenceInSeconds(
                        getLastOtpTimestampUseCase.launch(),
                        currentTimestampMs
                    )

                    if (difference > DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS) {
                        ResendSmsState.CanResend
                    } else {
                        resendSmsWaitingIntervalInSeconds = (
                                DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS - difference.toInt()
                                )
                        ResendSmsState.Sent
                    }
                }

                else -> {
                    ResendSmsState.Sending
                }
            }

        // Builds a fresh Content, which drops any earlier Error or PhoneVerified state, entered
        // text and error message.
        _uiState.update {
            UiState.Content(
                otpText = "",
                smsState = smsResendTrialsRemaining,
                resendSmsWaitingIntervalInSeconds = resendSmsWaitingIntervalInSeconds,
                otpError = null,
                isSubmittingCode = false,
                isFailingCase = false
            )
        }

        // The requested flag is set only in the success callback, so a failed first request leaves
        // it false and the next init tries again. This first send does not use up a resend trial.
        if (!isSecurityCodeRequestedUseCase.launch()) {
            requestSecurityCode {
                setSecurityCodeRequestedUseCase.launch(true)
                val currentState = _uiState.value
                if (currentState is UiState.Content) {
                    _uiState.update {
                        currentState.copy(
                            smsState = ResendSmsState.Sent
                        )
                    }
                }
            }
        }
    }

    // Truncates toward zero, so 8999 ms gives 8 seconds. A timestamp later than now gives a
    // negative value, which falls into the countdown branch in init.
    private fun getDifferenceInSeconds(lastOtpTimestamp: Long, currentTimestampMs: Long): Long {
        val difference = currentTimestampMs - lastOtpTimestamp
        return TimeUnit.MILLISECONDS.toSeconds(difference)
    }

    // Resets the interval to the default so the next countdown after a resend starts again at 20
    // seconds.
    fun onWaitingIntervalComplete() {
        val smsState = if (remainingSmsResendTrialsUseCase.value > 0) ResendSmsState.CanResend
        else ResendSmsState.CannotResend

        val currentState = _uiState.value
        if (currentState is UiState.Content) {
            _uiState.update {
                currentState.copy(
                    smsState = smsState,
                    resendSmsWaitingIntervalInSeconds = DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS
                )
            }
        }
    }

    // Each successful resend lowers the trial count by one; for example, 3 trials allow three
    // resends. After that this method returns at once, and onWaitingIntervalComplete shows
    // CannotResend.
    fun resendOtp() {
        if (remainingSmsResendTrialsUseCase.value <= 0) {
            return
        }

        viewModelScope.launch {
            val sendingState = _uiState.value
            if (sendingState is UiState.Content) {
                _uiState.update { sendingState.copy(smsState = ResendSmsState.Sending) }
            }

            // firstOrNull yields null when the flow ends without a value; the else branch then
            // offers the resend again without using a trial.
            when (val result = requestSecurityCodeUseCase.launch().firstOrNull()) {
                is ResultWrapper.Success -> {
                    remainingSmsResendTrialsUseCase.value = remainingSmsResendTrialsUseCase.value - 1
                    setLastOtpTimestampUseCase.launch(System.currentTimeMillis())
                    val currentState = _uiState.value
                    if (currentState is UiState.Content) {
                        _uiState.update {
                            currentState
                                .copy(smsState = ResendSmsState.Sent)
                        }
                    }
                }

                is ResultWrapper.Error -> {
                    _uiState.update { UiState.Error(result.error) }
                }

                else -> {
                    val currentState = _uiState.value
                    if (currentState is UiState.Content) {
                        _uiState.update {
                            currentState
                                .copy(smsState = ResendSmsState.CanResend)
                        }
                    }
                }
            }
        }
    }

    fun setActionDialog(newValue: ActionDialog) {
        _actionDialog.update { newValue }
    }

    // Ignored unless the state is Content, so codes entered after verification or an error are
    // dropped.
    fun setEnteredCode(code: String) {
        val currentState = _uiState.value
        if (currentState is UiState.Content) {
            _uiState.update { currentState.copy(otpText = code) }
        }
    }

    // Dagger generates the implementation, which builds this ViewModel with the injected use
    // cases.
    @AssistedFactory
    interface Creator : AssistedViewModelCreator<PhoneVerificationViewModel>

    companion object {
        /**
         * Serves both as the starting countdown and as the threshold in init for allowing an
         * immediate resend.
         */
        const val DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS = 20

        sealed interface Action {
            data class NavigateToUrl(val url: String) : Action
            data object ClosePlugin : Action
            data object CloseKeyboard : Action
        }

        /**
         * Only Content accepts input. Error and PhoneVerified stay until init builds a new
         * Content.
         */
        sealed interface UiState {
            companion object {
                /**
                 * Matches the state init builds when no code has been requested yet.
                 */
                val Default = Content(
                    otpText = "",
                    smsState = ResendSmsState.Sending,
                    resendSmsWaitingIntervalInSeconds = DEFAULT_RESEND_SMS_WAITING_INTERVAL_IN_SECONDS,
                    otpError = null,
                    isSubmittingCode = false,
                    isFailingCase = false
                )
            }

            data class Error(val error: BasicAppError) : UiState

            /**
             * otpError is null when no message is shown. resendSmsWaitingIntervalInSeconds is the
             * number of seconds the UI should count down before calling onWaitingIntervalComplete.
             */
            data class Content(
                val otpText: String,
                val smsState: ResendSmsState,
                val resendSmsWaitingIntervalInSeconds: Int,
                val otpError: String?,
                val isSubmittingCode: Boolean,
                val isFailingCase: Boolean
            ) : UiState

            /**
             * Carries the validation result from the "VALID" path in
             * handleValidateSecurityCodeResult.
             */
            data class PhoneVerified(val result: ValidateSecurityCodeResult) : UiState
        }
    }
}

// Replaces the state with the result of the given function, but only while the current state is Content.
private inline fun <T : UiState> MutableStateFlow<UiState>.updateIfContentState(
    crossinline update: (UiState.Content) -> T
) {
    (value as? UiState.Content)?.run {
        update {
            update(this)
        }
    }
}
