/*
 * Drives the phone-number TAN verification screen. It loads the user's phone data into a Success
 * state and requests the first SMS code automatically. It then lets the user enter and submit a
 * six-character code (submitting on its own when the code arrives by SMS), resend up to a capped
 * number of times, change the phone number, or fail the case. The UI observes uiState (Loading,
 * then Success, then VerificationSucceeded) and a single-slot action flow that it must clear with
 * consumeAction. SavedStateHandle keeps whether an SMS was sent and how many resends remain, and
 * these values gate submission and resending. Most mutators act only in Success, so calls made
 * before a successful fetch change nothing.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel.Companion.UiState
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel.Companion.UiState.Success
import de.talrato.android.sofortident.core.pages.entry.domain.model.ValidateSecurityCodeResult
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase
import de.talrato.android.sofortident.core.shared.presentation.AssistedSavedStateViewModelCreator
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads value once and applies transform only if it is Success; the snapshot taken at the check is
 * what gets transformed, not the value that update passes in.
 */
private inline fun <reified T : UiState> MutableStateFlow<UiState>.updateIfSuccessState(
    transform: (Success) -> T
) {
    val value = value
    if (value is Success) {
        update { transform(value) }
    }
}

/**
 * Built through the assisted Creator, which supplies the SavedStateHandle at creation while the
 * other dependencies are injected.
 */
class MobileNumberVerificationViewModel @AssistedInject constructor(
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
    private val failIdentCaseUseCase: FailIdentCaseUseCase,
    private val requestSecurityCodeUseCase: RequestSecurityCodeUseCase,
    private val submitCodeUseCase: SubmitCodeUseCase,
    private val updateMobileNumberUseCase: UpdateMobileNumberUseCase,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val appendGermanyPrefixUseCase: AppendGermanyPrefixUseCase,
    private val extractSmsCodeUseCase: ExtractSmsCodeUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as Loading, becomes Success after a fetch, and becomes VerificationSucceeded once a
     * code validates as VALID.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds one pending event at a time: a new action replaces an unhandled one, and because
     * StateFlow skips equal values, the same data object is not emitted twice until consumeAction
     * resets the slot to null.
     */
    private val _action = MutableStateFlow<Action?>(null)
    val action: StateFlow<Action?> = _action.asStateFlow()

    /**
     * Set only when code validation returns VALID; navigateToRedirectUrl emits it, or an empty
     * string if it was never set.
     */
    var redirectUrl: String? = null
        private set
    /**
     * Copied from the loaded content on every successful fetch.
     */
    var transitionAnimationUrl: String? = null
        private set

    /**
     * Seeds defaults only when the keys are missing, so restored values survive recreation. For
     * example, after two resends the restored count of 1 is kept and not reset to 3.
     */
    init {
        if (!savedStateHandle.contains(KEY_SMS_SENT_SUCCESS)) {
            savedStateHandle[KEY_SMS_SENT_SUCCESS] = false
        }
        if (!savedStateHandle.contains(KEY_SMS_RESEND_TRIALS)) {
            savedStateHandle[KEY_SMS_RESEND_TRIALS] = MAXIMUM_ALLOWED_SMS_RESEND
        }
    }

    fun updateResendSmsState(resendSmsState: ResendSmsState) {
        val currentUiState = _uiState.value
        if (currentUiState !is UiState.Success) return

        _uiState.value = (currentUiState.copy(resendSmsState = resendSmsState))
    }

    /**
     * Stores the code only in Success. A code coming from an SMS is submitted at once, but only if
     * it is complete and an SMS was sent successfully.
     */
    fun setOtpText(new: OtpText, isMessageFromSms: Boolean = false) {
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = currentState.copy(otpText = new)
        }

        if (isMessageFromSms && canSubmitCode()) {
            submitSecurityCode()
        }
    }

    /**
     * A null message becomes the string "null" before extraction. The cursor index is length minus
     * 1, so "123456" gives OtpText("123456", 5), and no code gives OtpText("", 0). The previous
     * error is cleared first so auto-submission starts clean.
     */
    fun setCodeFromSmsMessage(codeFromSmsMessage: String?) {
        val code = extractSmsCodeUseCase.launch(codeFromSmsMessage.toString())
        this.clearOtpErrorMessage()
        this.setOtpText(
            new = OtpText(
                code.orEmpty(),
                code?.length?.minus(1) ?: 0
            ),
            isMessageFromSms = true
        )
    }

    fun clearOtpErrorMessage() {
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = currentState.copy(otpError = null)
        }
    }

    /**
     * Returns silently outside Success. An incomplete code shows a validation error instead of
     * calling the backend. Otherwise it hides the keyboard, sets the submitting flag and handles
     * only the first emission of the submit flow.
     */
    fun submitSecurityCode() {
        val code = otpTextOrNull ?: return
        if (!canSubmitCode()) {
            _uiState.update {
                if (it is UiState.Success) {
                    it.copy(otpError = UiMessage.ResourceMessage(R.string.sofortident_please_enter_valid_code))
                } else {
                    it
                }
            }
            return
        }

        _action.value = Action.HideKeyboard
        showSendingCodeLoading()

        // Send Security code to the verification
        viewModelScope.launch {
            // firstOrNull yields null when the flow completes without emitting; that case is
            // logged and the ident case is failed.
            val result = submitCodeUseCase.launch(code.value).firstOrNull()
            when (result) {
                is ResultWrapper.Error -> _action.value = Action.NavigateWithError(result.error)
                is ResultWrapper.Success -> handleValidateSecurityCodeResult(result.data)
                null -> {
                    logCrashReportingException(InfoException("Couldn't submit security code"), LoggerLevel.WARNING)
                    failIdentCase()
                }
            }
        }
    }

    private fun showSendingCodeLoading() {
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = currentState.copy(isSubmittingCode = true)
        }
    }

    /**
     * VALID replaces the whole state with VerificationSucceeded, so isSubmittingCode needs no
     * reset there. Any other state shows the backend error (an empty string if none is given) and
     * then clears the submitting flag.
     */
    private fun handleValidateSecurityCodeResult(response: ValidateSecurityCodeResult?) {
        if (response == null) {
            logCrashReportingException(InfoException("Couldn't submit security code"), LoggerLevel.WARNING)
            failIdentCase()
            return
        }
        if (response.securityCodeState == UPDATE_PHONE_STATE_VALID) {
            redirectUrl = response.redirectUrl
            _uiState.value = UiState.VerificationSucceeded
            return
        }
        val userMessage = response.securityCodeError

        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = (currentState.copy(otpError = UiMessage.StringMessage(userMessage ?: "")))
        }

        hideSubmittingCodeLoading()
    }

    private fun hideSubmittingCodeLoading() {
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = (currentState.copy(isSubmittingCode = false))
        }
    }

    /**
     * Null outside Success; both submission paths use this null as "cannot submit".
     */
    val otpTextOrNull: OtpText?
        get() {
            val currentState = uiState.value
            return if (currentState is UiState.Success) {
                currentState.otpText
            } else {
                null
            }
        }

    /**
     * Spaces are removed before counting, so "123 456" passes as 6 characters. A successful SMS
     * request must also have been recorded in saved state.
     */
    private fun canSubmitCode(): Boolean {
        val otpText = this.otpTextOrNull ?: return false

        return otpText.value.replace(" ", "").length == OTP_LENGTH &&
                savedStateHandle.get<Boolean>(KEY_SMS_SENT_SUCCESS) == true
    }

    /**
     * Does nothing when content is already shown, unless forceRefresh is set. Resetting to Loading
     * discards the previous input, OTP and flags.
     */
    fun fetchMobileNumberVerificationContent(forceRefresh: Boolean = false) {
        if (!forceRefresh && _uiState.value is UiState.Success) return

        _uiState.value = UiState.Loading
        viewModelScope.launch {
            val result = getUserPhoneNumberUseCase.launch().first()
            when (result) {
                is ResultWrapper.Error -> _action.value = Action.NavigateWithError(result.error)
                is ResultWrapper.Success -> {
                    // When no SMS has been sent yet, the state is Sending whatever the trial
                    // count. Once one was sent, it is CanResend with trials left and CannotResend
                    // at 0.
                    val currentState = when {
                        remainingSmsTrials > 0 && !isSmsAlreadySent() -> ResendSmsState.Sending

                        remainingSmsTrials <= 0 && !isSmsAlreadySent() -> ResendSmsState.Sending

                        remainingSmsTrials > 0 && isSmsAlreadySent() -> ResendSmsState.CanResend

                        remainingSmsTrials <= 0 && isSmsAlreadySent() -> ResendSmsState.CannotResend

                        else -> ResendSmsState.CannotResend
                    }

                    // Emits CloseEditPhoneSheet, so a forced refresh also dismisses an open edit
                    // sheet.
                    closeEditPhoneBottomSheet()

                    transitionAnimationUrl = result.data.transitionAnimationUrl
                    // The cursor is put after the last character: "0151" gives TextRange(4), and
                    // an empty number gives indices.last = -1, so TextRange(0). Trials come from
                    // saved state, or 0 if the key is missing.
                    _uiState.value = UiState.Success(
                        content = result.data,
                        isSubmittingCode = false,
                        isFailingCase = false,
                        isUpdatingPhoneNumber = false,
                        currentPhoneNumberInput = TextFieldValue(
                            text = result.data.phoneNumber,
                            selection = TextRange(result.data.phoneNumber.indices.last + 1)
                        ),
                        remainingAllowedSmsResendTrials = savedStateHandle.get<Int>(
                            KEY_SMS_RESEND_TRIALS
                        ) ?: 0,
                        resendSmsState = currentState,
                        editPhoneNumberError = null,
                        otpText = OtpText("", 0),
                        otpError = null
                    )

                    // request TAN if no SMS has been sent yet
                    if (remainingSmsTrials >= 0 && !isSmsAlreadySent())
                        // First automatic TAN request; when it succeeds, the resend state moves
                        // from Sending to Sent.
                        requestQesTan { updateResendSmsState(ResendSmsState.Sent) }
                }
            }
        }
    }

    /**
     * On success, marks the SMS as sent in saved state, which enables code submission, and only
     * then runs onSuccess. Among errors, only AppUnknownError leads to navigation; other errors
     * leave the state as it is.
     */
    private fun requestQesTan(onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            requestSecurityCodeUseCase.launch().first().let { result ->
                when (result) {
                    is ResultWrapper.Error -> {
                        if (result.error is BasicAppError.AppUnknownError) {
                            _action.value = Action.NavigateWithError(result.error)
                        }
                    }

                    is ResultWrapper.Success -> {
                        savedStateHandle[KEY_SMS_SENT_SUCCESS] = true
                        onSuccess()
                    }
                }
            }
        }
    }

    private fun getFailLink(failLinkResult: ResultWrapper.Success<String, BasicAppError>): String {
        return failLinkResult.data
    }

    /**
     * Does nothing outside Success or when no trials remain. Shows Sending before the request. On
     * success, decreaseRemainingSmsResendTrials updates the count and state, and the branch below
     * sets the state again from the new count: with 1 left, the count drops to 0 and the state is
     * CannotResend.
     */
    fun resendOtp() {
        val currentState = _uiState.value
        if (currentState !is UiState.Success || currentState.remainingAllowedSmsResendTrials <= 0) return

        viewModelScope.launch {
            val latestState = _uiState.value
            if (latestState is UiState.Success) {
                _uiState.value = latestState.copy(resendSmsState = ResendSmsState.Sending)
            }
            when (val result = requestSecurityCodeUseCase.launch().firstOrNull()) {
                is ResultWrapper.Success -> {
                    savedStateHandle[KEY_SMS_SENT_SUCCESS] = true
                    decreaseRemainingSmsResendTrials()
                    if ((remainingAllowedSmsResendTrials ?: -1) > 0) {
                        updateResendSmsState(ResendSmsState.Sent)
                    } else {
                        updateResendSmsState(ResendSmsState.CannotResend)
                    }
                }

                is ResultWrapper.Error -> _action.value = Action.NavigateWithError(result.error)

                else -> {
                    _action.value =
                        Action.ShowRegularUiMessage(R.string.sofortident_please_retry_again)
                    updateResendSmsState(ResendSmsState.CanResend)
                }
            }
        }
    }

    fun navigateToRedirectUrl() {
        _action.value = Action.NavigateToUrl(redirectUrl ?: "")
    }

    fun consumeAction() {
        _action.value = null
    }

    /**
     * Decrements the Success copy and the saved-state counter together and never goes below 0. For
     * example, 3 becomes 2 with state Sent, and 1 becomes 0 with state CannotResend.
     */
    fun decreaseRemainingSmsResendTrials() {
        val currentState = _uiState.value
        if (currentState !is UiState.Success) return
        if (currentState.remainingAllowedSmsResendTrials <= 0) return

        var remainingAllowedSmsResendTrials = currentState.remainingAllowedSmsResendTrials
        remainingAllowedSmsResendTrials -= 1

        val resendSmsState = if (remainingAllowedSmsResendTrials > 0) {
            ResendSmsState.Sent
        } else {
            ResendSmsState.CannotResend
        }

        savedStateHandle[KEY_SMS_RESEND_TRIALS] = remainingAllowedSmsResendTrials
        _uiState.value = (
                currentState.copy(
                    remainingAllowedSmsResendTrials = remainingAllowedSmsResendTrials,
                    resendSmsState = resendSmsState
                )
                )
    }

    /**
     * Marks the case as failing, then closes the plugin on an error or a blank link, and otherwise
     * navigates to the returned link.
     */
    fun failIdentCase() {
        viewModelScope.launch {
            val currentState = _uiState.value
            if (currentState is UiState.Success) {
                _uiState.value = currentState.copy(isFailingCase = true)
            }

            val result = failIdentCaseUseCase.launch().first()
            when (result) {
                is ResultWrapper.Error -> _action.value = Action.ClosePlugin
                is ResultWrapper.Success -> {
                    val link = getFailLink(result)
                    if (link.isBlank()) {
                        _action.value = Action.ClosePlugin
                    } else {
                        _action.value = Action.NavigateToUrl(link)
                    }
                }
            }
        }
    }

    /**
     * Prefers the invalid-number message from the loaded content; a null or blank message falls
     * back to the bundled string resource.
     */
    private val phoneNumberInvalidMessage: UiMessage
        get() {
            val message = (_uiState.value as? UiState.Success)?.content?.updatePhoneNumberSheet?.phoneNumberInvalidMessage
            return if (!message.isNullOrBlank()) {
                UiMessage.StringMessage(message)
            } else {
                UiMessage.ResourceMessage(R.string.sofortident_enter_valid_mobil_phone_number)
            }
        }

    /**
     * Saved-state counter, or 0 if missing; the fetch logic uses it to pick the initial resend
     * state.
     */
    private val remainingSmsTrials: Int
        get() = savedStateHandle.get<Int>(KEY_SMS_RESEND_TRIALS) ?: 0

    /**
     * Null outside Success; callers treat null as -1, which counts as no trials left.
     */
    private val remainingAllowedSmsResendTrials: Int?
        get() = (uiState.value as? UiState.Success)?.remainingAllowedSmsResendTrials

    private fun isSmsAlreadySent(): Boolean {
        return savedStateHandle.get<Boolean>(KEY_SMS_SENT_SUCCESS) == true
    }

    /**
     * If the text grew and the cursor is at the end, input longer than 20 characters is rejected,
     * leaving the state unchanged. Otherwise the text is passed through appendGermanyPrefixUseCase
     * and the cursor is moved to the end. Growth with the cursor elsewhere, or any deletion, is
     * stored as typed. Every accepted change clears the edit error.
     */
    fun onPhoneNumberInputChange(value: TextFieldValue) {
        val oldPhoneText = _uiState.value.getEditPhoneNumberInputValue()
        val newPhoneText = value.text
        if (newPhoneText.length > oldPhoneText.length) {
            if (value.selection.end == newPhoneText.indices.last + 1) {
                if (newPhoneText.length > MAXIMUM_ALLOWED_PHONE_NUMBER_LENGTH) return
                val newFormattedPhoneText = appendGermanyPrefixUseCase.launch(newPhoneText)
                _uiState.update {
                    if (it is UiState.Success) {
                        it.copy(
                            currentPhoneNumberInput = TextFieldValue(
                                text = newFormattedPhoneText,
                                selection = TextRange(newFormattedPhoneText.indices.last + 1)
                            ),
                            editPhoneNumberError = null
                        )
                    } else {
                        it
                    }
                }
            } else {
                _uiState.update {
                    if (it is UiState.Success) {
                        it.copy(currentPhoneNumberInput = value, editPhoneNumberError = null)
                    } else {
                        it
                    }
                }
            }
        } else {
            _uiState.update {
                if (it is UiState.Success) {
                    it.copy(
                        currentPhoneNumberInput = value,
                        editPhoneNumberError = null
                    )
                } else {
                    it
                }
            }
        }
    }

    /**
     * Resets the sheet input to the stored number with the cursor at the end. The show action is
     * emitted even outside Success.
     */
    fun showEditPhoneBottomSheet() {
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            val phoneNumber = currentState.content.phoneNumber
            _uiState.value = currentState.copy(
                currentPhoneNumberInput = TextFieldValue(
                    text = phoneNumber,
                    selection = TextRange(phoneNumber.indices.last + 1)
                ),
                editPhoneNumberError = null
            )
        }
        _action.value = Action.ShowEditPhoneSheet
    }

    fun closeEditPhoneBottomSheet() {
        _action.value = Action.CloseEditPhoneSheet
    }

    /**
     * Ends a resend cooldown: CanResend if trials remain, otherwise CannotResend.
     */
    fun onWaitingIntervalComplete() {
        if ((remainingAllowedSmsResendTrials ?: -1) > 0) {
            updateResendSmsState(ResendSmsState.CanResend)
        } else {
            updateResendSmsState(ResendSmsState.CannotResend)
        }
    }

    /**
     * Loading and any other non-Success state give an empty string, so any first input counts as
     * growth.
     */
    private fun UiState.getEditPhoneNumberInputValue(): String {
        return when (this) {
            is UiState.Loading -> ""
            is UiState.Success -> this.currentPhoneNumberInput.text
            else -> ""
        }
    }

    /**
     * Checks run in order: invalid format shows the invalid-number message, and an exact string
     * match with the current number shows the duplicate error. Only then does the update start,
     * with the OTP error cleared. The match is literal, so "0151…" and "+49151…" count as
     * different.
     */
    fun updateMobileNumber(newPhone: String) {
        if (!phoneNumberUtils.isPhoneValid(newPhone)) {
            val currentState = _uiState.value
            if (currentState is UiState.Success) {
                _uiState.value = currentState.copy(editPhoneNumberError = phoneNumberInvalidMessage)
            }
            return
        }
        if (newPhone == (_uiState.value as? UiState.Success)?.content?.phoneNumber) {
            val currentState = _uiState.value
            if (currentState is UiState.Success) {
                _uiState.value = currentState.copy(
                    editPhoneNumberError = UiMessage.ResourceMessage(
                        R.string.sofortident_error_message_duplicated_phone_number
                    )
                )
            }
            return
        }
        val currentState = _uiState.value
        if (currentState is UiState.Success) {
            _uiState.value = currentState.copy(isUpdatingPhoneNumber = true, otpError = null)
        }

        viewModelScope.launch {
            // An error navigates away and clears the updating flag. A non-VALID state shows the
            // backend message in the sheet. VALID resets trials to the maximum, stores the new
            // number, marks the SMS as Sent and requests a new TAN in its own coroutine. A null
            // result does nothing.
            when (val result = updateMobileNumberUseCase.launch(newPhone).firstOrNull()) {
                is ResultWrapper.Error -> {
                    _action.value = Action.NavigateWithError(result.error)
                    val currentState = _uiState.value
                    if (currentState is UiState.Success) {
                        _uiState.value =
                            currentState.copy(isUpdatingPhoneNumber = false)
                    }
                    return@launch
                }

                is ResultWrapper.Success -> {
                    if (result.data.state != UPDATE_PHONE_STATE_VALID) {
                        val currentState = _uiState.value
                        if (currentState is UiState.Success) {
                            _uiState.value = currentState.copy(
                                isUpdatingPhoneNumber = false,
                                editPhoneNumberError = UiMessage.StringMessage(result.data.message)
                            )
                        }
                        return@launch
                    }

                    // reset the sms resend trial counter when updating the phone number
                    savedStateHandle[KEY_SMS_RESEND_TRIALS] = MAXIMUM_ALLOWED_SMS_RESEND


                    val currentState = _uiState.value
                    if (currentState is UiState.Success) {
                        _uiState.value = currentState.copy(
                            content = currentState.content.copy(phoneNumber = newPhone),
                            isUpdatingPhoneNumber = false,
                            remainingAllowedSmsResendTrials = (
                                    savedStateHandle.get<Int>(
                                        KEY_SMS_RESEND_TRIALS
                                    ) ?: 0),
                            resendSmsState = ResendSmsState.Sent,
                            editPhoneNumberError = null
                        )
                    }
                    // request TAN again after updating phone number
                    requestQesTan()
                    closeEditPhoneBottomSheet()
                    // The pause keeps the snackbar action from replacing CloseEditPhoneSheet in
                    // the single action slot before the UI has collected it.
                    delay(500)
                    _action.value =
                        Action.ShowSnackBarMessage(R.string.sofortident_sms_sent_to_updated_number)
                }

                else -> Unit
            }
        }
    }

    @AssistedFactory
    interface Creator : AssistedSavedStateViewModelCreator<MobileNumberVerificationViewModel>

    companion object {
        /**
         * Resend allowance per phone number; it is restored in saved state whenever the number is
         * changed successfully.
         */
        const val MAXIMUM_ALLOWED_SMS_RESEND = 3
        const val MAXIMUM_ALLOWED_PHONE_NUMBER_LENGTH = 20
        /**
         * Required code length after spaces are removed.
         */
        const val OTP_LENGTH = 6
        /**
         * Compared with both the code-validation state and the phone-update state.
         */
        private const val UPDATE_PHONE_STATE_VALID = "VALID"
        private const val KEY_SMS_RESEND_TRIALS = "sms_resend_trials"
        const val KEY_SMS_SENT_SUCCESS = "sms_sent_success"
        const val RESEND_SMS_WAITING_INTERVAL_IN_SECONDS = 20

        /**
         * One-shot UI events delivered through action; each should be cleared with consumeAction
         * after it is handled.
         */
        sealed interface Action {
            data object ClosePlugin : Action
            data object HideKeyboard : Action
            data object ShowEditPhoneSheet : Action
            data object CloseEditPhoneSheet : Action
            data class NavigateToUrl(val url: String) : Action
            data class NavigateWithError(val error: BasicAppError) : Action
            data class ShowSnackBarMessage(@StringRes val message: Int) : Action
            data class ShowRegularUiMessage(@StringRes val message: Int) : Action
        }


        /**
         * Screen states; only Success carries data, and most of the mutators above are no-ops in
         * the other two.
         */
        sealed interface UiState {
            data object Loading : UiState

            @Suppress("LongParameterList")
            data class Success(
                val content: UserPhoneNumber,
                val isSubmittingCode: Boolean,
                val isFailingCase: Boolean,
                val isUpdatingPhoneNumber: Boolean,
                var currentPhoneNumberInput: TextFieldValue,
                val remainingAllowedSmsResendTrials: Int,
                val resendSmsState: ResendSmsState,
                val editPhoneNumberError: UiMessage?,
                val otpText: OtpText,
                val otpError: UiMessage?
            ) : UiState

            data object VerificationSucceeded : UiState
        }
    }
}
