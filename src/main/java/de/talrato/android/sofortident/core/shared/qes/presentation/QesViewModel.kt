/*
 * Drives the qualified electronic signature screen: it loads the contract to sign, sends an SMS
 * TAN to the user's phone, and submits the entered code to sign the ident case documents. Screen
 * content lives in uiState, which goes from Loading to one Success snapshot that each handler
 * replaces with a modified copy. One-shot events such as navigation, messages and sheet control go
 * through the separate action flow, which the UI resets by calling consumeAction. The
 * SavedStateHandle keeps the resend counter and the "TAN already sent" flag across ViewModel
 * recreation, so getContractSign does not send a second automatic TAN. Most handlers only touch
 * state while it is Success and otherwise change nothing.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedSavedStateViewModelCreator
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.ErrorCode
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.GetContractSignUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.RequestQesTanUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.SignIdentCaseDocumentsUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase
import de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2.ResendSmsState
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.extractUserSessionId
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.theme.compose.OtpText
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All collaborators come from dependency injection except the SavedStateHandle, which is passed in
 * at creation through the assisted Creator factory below.
 */
class QesViewModel @AssistedInject constructor(
    private val getContractSignUseCase: GetContractSignUseCase,
    private val getHostUrlWithSchemeUseCase: GetHostUrlWithSchemeUseCase,
    private val requestQesTanUseCase: RequestQesTanUseCase,
    private val signIdentCaseDocumentsUseCase: SignIdentCaseDocumentsUseCase,
    private val updateMobileNumberUseCase: UpdateMobileNumberUseCase,
    private val failIdentCaseUseCase: FailIdentCaseUseCase,
    private val cookieUtils: CookieUtils,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val getNativeStepsUseCase: GetNativeStepsUseCase,
    private val isEidFLowUseCase: IsEidFLowUseCase,
    private val appendGermanyPrefixUseCase: AppendGermanyPrefixUseCase,
    private val extractSmsCodeUseCase: ExtractSmsCodeUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Held only in memory, unlike the saved-state keys, so after recreation it is null and the
     * resend countdown falls back to the current time.
     */
    private var lastQesTanTimestamp: Long? = null

    /**
     * Starts as Loading and becomes Success only once getContractSign receives the contract; UI
     * handlers ignore input until then.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()
    private fun getNativeSteps() = getNativeStepsUseCase.launch()

    /**
     * Seeds the saved-state keys only when they are absent, so values restored after recreation
     * are kept rather than reset to false and the full trial count.
     */
    init {
        if (!savedStateHandle.contains(KEY_SMS_SENT_SUCCESS)) {
            savedStateHandle[KEY_SMS_SENT_SUCCESS] = false
        }
        if (!savedStateHandle.contains(KEY_SMS_RESEND_TRIALS)) {
            savedStateHandle[KEY_SMS_RESEND_TRIALS] = MAXIMUM_ALLOWED_SMS_RESEND
        }
    }

    /**
     * A StateFlow ignores a new value equal to the current one, so the UI must call consumeAction
     * after handling an event; otherwise the same data object action could not be emitted again.
     */
    private val _action = MutableStateFlow<Action>(Action.Idle)
    val action = _action.asStateFlow()

    /**
     * Returns null outside Success; callers map that null to -1 so that "no state" is handled like
     * "no trials left".
     */
    private fun getRemainingAllowedSmsResendTrials(): Int? = when (val state = uiState.value) {
        is UiState.Success -> state.remainingAllowedSmsResendTrials
        else -> null
    }

    private fun hideSubmittingCodeLoading() = setSubmittingCodeLoading(isSubmitting = false)
    private fun showSendingCodeLoading() = setSubmittingCodeLoading(isSubmitting = true)
    /**
     * Does nothing while loading, so a resend state change that arrives before the contract is
     * loaded is dropped.
     */
    private fun updateResendSmsState(state: ResendSmsState) {
        val uiState = uiState.value
        if (uiState !is UiState.Success) return

        _uiState.update { uiState.copy(resendSmsState = state) }
    }

    fun appendUserSessionId(url: String): String {
        val userSessionId: String? = cookieUtils.cookies.firstOrNull { cookie ->
            cookie.contains("user-session-id")
        }?.let { cookie ->
            cookie.extractUserSessionId()
        }

        // The original query and fragment are not copied to the builder, so any parameters already
        // on the url are replaced by at most the sid parameter.
        val localUri = Uri.parse(url)
        val uri = Uri.Builder().apply {
            scheme(localUri.scheme)
            path(localUri.path)
            authority(localUri.authority)
            if (userSessionId != null) {
                appendQueryParameter(
                    "sid",
                    userSessionId,
                )
            }
        }.build()

        return uri.toString()
    }

    fun clearOtpErrorMessage() {
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(otpError = null)
            }
        }
    }

    /**
     * Only emits the event; the sheet's input and error fields in uiState are left as they are.
     */
    fun closeEditPhoneBottomSheet() {
        _action.update { Action.CloseEditPhoneSheet }
    }

    fun consumeAction() {
        _action.update { Action.Idle } // Consume action
    }

    /**
     * Counts one manual resend. With the maximum of 3, the counter goes 3→2 and 2→1, both showing
     * the Sent countdown, then 1→0, which shows CannotResend. Once the counter reaches 0, further
     * calls return early. The new value is written to the SavedStateHandle as well, so it survives
     * recreation.
     */
    fun decreaseRemainingSmsResendTrials() {
        val state = _uiState.value
        if (state !is UiState.Success) return
        if (state.remainingAllowedSmsResendTrials <= 0) return

        val remainingTrials = state.remainingAllowedSmsResendTrials - 1
        val resendSmsState = if (remainingTrials > 0) {
            // The countdown starts from the time of the last successful TAN request, or from now
            // if that timestamp was lost with the previous instance.
            ResendSmsState.Sent(
                waitingIntervalInSeconds = RESEND_SMS_WAITING_INTERVAL_IN_SECONDS,
                lastTimeSent = lastQesTanTimestamp ?: System.currentTimeMillis(),
            )
        } else {
            ResendSmsState.CannotResend
        }
        savedStateHandle[KEY_SMS_RESEND_TRIALS] = remainingTrials

        _uiState.update {
            state.copy(
                remainingAllowedSmsResendTrials = remainingTrials,
                resendSmsState = resendSmsState,
            )
        }
    }

    /**
     * Marks the case as failing for the UI, asks the backend to fail the ident case, and then
     * leaves the flow.
     */
    fun failIdentCase() {
        viewModelScope.launch {
            val state = _uiState.value
            if (state is UiState.Success) {
                _uiState.update {
                    state.copy(isFailingCase = true)
                }
            }
            // A backend error, or a success whose link is blank, closes the plugin; a non-blank
            // link is opened. Any other result type only leaves isFailingCase set.
            when (val result = failIdentCaseUseCase.launch().first()) {
                is ResultWrapper.Error -> _action.update { Action.ClosePlugin }
                is ResultWrapper.Success -> {
                    // The success payload of this use case is the fail link string itself.
                    val url = result.getFailLink()
                    if (url.isBlank()) {
                        _action.update { Action.ClosePlugin }
                    } else {
                        _action.update {
                            Action.NavigateToUrl(url)
                        }
                    }
                }
                else -> {  /* no op */ }
            }
        }
    }

    /**
     * Without force, an already loaded state is kept and no reload happens. A state still in
     * Sending only triggers a new requestOtp, which checks the resend counter. With force, or
     * while still loading, the contract is fetched again and the whole Success state is rebuilt.
     */
    fun getContractSign(force: Boolean = false) {
        val successUiState = uiState.value as? UiState.Success
        if (!force && successUiState != null) {
            if (successUiState.resendSmsState == ResendSmsState.Sending) {
                requestOtp()
            }
            return
        }
        _uiState.update { UiState.Loading }

        viewModelScope.launch {
            when (val result = getContractSignUseCase.launch().first()) {
                is ResultWrapper.Error -> _action.update { Action.NavigateWithError(result.error) }

                is ResultWrapper.Success -> {
                    // Closes the edit sheet in case it was open when the contract was refetched.
                    closeEditPhoneBottomSheet()

                    val nativeSteps = getNativeSteps()
                    // indexOf returns -1 when the QES step is not in the configured native steps.
                    val qesStepIndex = nativeSteps.indexOf(CaseConfig.Step.QES)
                    val nativeStepsSize = nativeSteps.size

                    // Fields that are not restored from saved state, such as the typed OTP and any
                    // error messages, start empty again here; the resend counter is read back from
                    // the SavedStateHandle, with 0 as the fallback.
                    _uiState.update {
                        UiState.Success(
                            progressStepsCount = nativeStepsSize,
                            activeStepIndex = qesStepIndex,
                            isPhoneNumberAvailable = isEidFLowUseCase.launch(),
                            contractSign = result.data,
                            isSubmittingCode = false,
                            isFailingCase = false,
                            isUpdatingPhoneNumber = false,
                            otpText = OtpText.INITIAL,
                            currentPhoneNumberInput = result.data.phoneNumber,
                            remainingAllowedSmsResendTrials = savedStateHandle[KEY_SMS_RESEND_TRIALS] ?: 0,
                            resendSmsState = ResendSmsState.CanResend,
                            editPhoneNumberError = null,
                            otpError = null,
                            iconUrl = result.data.iconUrl,
                            resendLabel = result.data.resendLabel,
                            resendText = result.data.resendText,
                        )
                    }

                    // Request a TAN automatically only if none was sent successfully before,
                    // e.g. when the ViewModel was recreated
                    val trialsLeft: Int = savedStateHandle[KEY_SMS_RESEND_TRIALS] ?: 0
                    val alreadySentSuccessfullySmsBefore = savedStateHandle.get<Boolean>(KEY_SMS_SENT_SUCCESS) == true
                    // The automatic request passes ignoreTrials, so it does not use up one of the
                    // user's manual resends.
                    if (trialsLeft >= 0 && !alreadySentSuccessfullySmsBefore) {
                        requestOtp(ignoreTrials = true)
                    }
                }

                else -> { /* no op */ }
            }
        }
    }

    /**
     * The session id is appended to the url before the use case derives the host url from it.
     */
    fun getHostUrlWithScheme(url: String) =
        getHostUrlWithSchemeUseCase.launch(appendUserSessionId(url))

    fun getOtpTextOrNull() = (uiState.value as? UiState.Success)?.otpText

    /**
     * Stores the input with the Germany prefix applied by the use case and clears any earlier
     * validation error shown in the edit sheet.
     */
    fun onPhoneNumberInputChange(new: String) {
        val phoneNumberWithGermanyPrefix = appendGermanyPrefixUseCase.launch(new)
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(
                    currentPhoneNumberInput = phoneNumberWithGermanyPrefix,
                    editPhoneNumberError = null,
                )
            }
        }
    }

    /**
     * Called when the resend countdown ends: the resend button becomes active again only when
     * trials remain.
     */
    fun onWaitingIntervalComplete() =
        if ((getRemainingAllowedSmsResendTrials() ?: -1) > 0) {
            updateResendSmsState(ResendSmsState.CanResend)
        } else {
            updateResendSmsState(ResendSmsState.CannotResend)
        }

    /**
     * A manual request (ignoreTrials false) needs a loaded state with at least one trial left and
     * is dropped otherwise. Automatic requests after loading or after a phone number change skip
     * that check and never decrement the counter.
     */
    fun requestOtp(ignoreTrials: Boolean = false) {
        if (!ignoreTrials) {
            when (val state = uiState.value) {
                is UiState.Success ->
                    if (state.remainingAllowedSmsResendTrials <= 0) return // no more trials allowed, do nothing
                else -> return
            }
        }

        // Sending is set before the network call; getContractSign uses this state to re-request
        // when it is called again without force.
        viewModelScope.launch {
            val state = _uiState.value
            if (state is UiState.Success) {
                _uiState.update {
                    state.copy(resendSmsState = ResendSmsState.Sending)
                }
            }

            // firstOrNull yields null when the flow ends without emitting, which is handled as its
            // own branch below.
            val result = requestQesTanUseCase.launch().firstOrNull()
            when (result) {
                is ResultWrapper.Success -> {
                    lastQesTanTimestamp = System.currentTimeMillis()

                    // This flag lets signIdentCaseDocuments accept a code and stops
                    // getContractSign from sending another automatic TAN after recreation.
                    savedStateHandle[KEY_SMS_SENT_SUCCESS] = true

                    // decreaseRemainingSmsResendTrials already sets a resend state; the block
                    // below then sets it again from the new count.
                    if (!ignoreTrials) {
                        decreaseRemainingSmsResendTrials()
                    }

                    // If there are still remaining trials
                    // show count down to notify user when can be ready to resend.
                    // By default UI state is: "Can resend, and normal button text",
                    // iff there is remaining resend trials.
                    //
                    // After 20 sec, we show button to resend
                    if ((getRemainingAllowedSmsResendTrials() ?: -1) > 0) {
                        updateResendSmsState(
                            ResendSmsState.Sent(
                                waitingIntervalInSeconds = RESEND_SMS_WAITING_INTERVAL_IN_SECONDS,
                                lastTimeSent = lastQesTanTimestamp ?: System.currentTimeMillis(),
                            ),
                        )
                    } else {
                        updateResendSmsState(ResendSmsState.CannotResend)
                    }
                }

                is ResultWrapper.Error -> _action.update { Action.NavigateWithError(result.error) }

                // When an automatic request gets no result, the flow ends with an unknown error. A
                // manual request shows a retry message and re-enables the resend button instead.
                null -> if (ignoreTrials) {
                    _action.update { Action.NavigateWithError(BasicAppError.AppUnknownError) }
                } else {
                    _action.update {
                        Action.ShowRegularUiMessage(R.string.sofortident_please_retry_again)
                    }

                    // If null and is not ignore trials, keep UI state to resend SMS state
                    updateResendSmsState(ResendSmsState.CanResend)
                }
            }
        }
    }

    /**
     * A null message becomes the text "null" through toString before extraction.
     */
    fun setCodeFromSmsMessage(smsMessage: String?) {
        val otpCode = extractSmsCodeUseCase.launch(smsMessage.toString())

        clearOtpErrorMessage()
        // The cursor goes after the last digit: a six-digit code "123456" gives cursorIndex 5, and
        // no code gives an empty value with cursorIndex 0.
        setOtpText(OtpText(value = otpCode.orEmpty(), cursorIndex = otpCode?.lastIndex ?: 0))
    }

    fun setOtpText(new: OtpText) {
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(otpText = new)
            }
        }
    }

    fun setSubmittingCodeLoading(isSubmitting: Boolean) {
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(isSubmittingCode = isSubmitting)
            }
        }
    }

    fun showEditPhoneBottomSheet() {
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(currentPhoneNumberInput = state.contractSign.phoneNumber, editPhoneNumberError = null)
            }
        }

        _action.update { Action.ShowEditPhoneSheet }
    }

    fun signIdentCaseDocuments() {
        val otp = getOtpTextOrNull() ?: return

        // Spaces are removed before the length check, so "123 456" passes as six digits. A code is
        // also rejected while no TAN request has succeeded yet.
        if (otp.value.replace(" ", "").length != OTP_LENGTH ||
            savedStateHandle.get<Boolean>(KEY_SMS_SENT_SUCCESS) == false /* Since it is null on first load */
        ) {
            val state = _uiState.value
            if (state is UiState.Success) {
                _uiState.update {
                    state.copy(otpError = UiMessage.ResourceMessage(R.string.sofortident_please_enter_valid_code))
                }
            }
            return
        }

        _action.update { Action.HideKeyboard }
        // Sets isSubmittingCode. It is cleared only on the TAN_WRONG and null branches; the other
        // branches navigate away.
        showSendingCodeLoading()

        viewModelScope.launch {
            // The server receives the code without spaces, the same form that was length-checked
            // above.
            val result = signIdentCaseDocumentsUseCase.launch(otp.value.replace(" ", "")).firstOrNull()
            when (result) {
                is ResultWrapper.Error -> _action.update { Action.NavigateWithError(result.error) }

                is ResultWrapper.Success -> when (result.data.errorCode) {
                    // NONE means the documents were signed, and the flow continues at the success
                    // URL from the response.
                    ErrorCode.NONE -> _action.update { Action.NavigateToUrl(result.data.successUrl) }
                    // The server's own message is shown under the OTP field, and the user can
                    // correct the code and submit again.
                    ErrorCode.TAN_WRONG -> {
                        val errorMessage = result.data.errorMessage
                        val state = _uiState.value
                        if (state is UiState.Success) {
                            _uiState.update {
                                state.copy(otpError = UiMessage.StringMessage(errorMessage))
                            }
                        }
                        hideSubmittingCodeLoading()
                    }
                    // There is an error which we didn't know about.
                    else -> {
                        logCrashReportingException(
                            InfoException("Couldn't submit TAN, errorCode=${result.data.errorCode}"),
                            LoggerLevel.WARNING,
                        )

                        // Any other error code is logged as a warning and the whole ident case is
                        // failed, which leads to the fail link or closes the plugin.
                        failIdentCase()
                    }
                }

                // With no result at all, the user is asked to retry and the entered code is kept.
                null -> {
                    _action.update { Action.ShowRegularUiMessage(R.string.sofortident_please_retry_again) }
                    hideSubmittingCodeLoading()
                }
            }
        }
    }

    /**
     * Invalid numbers are rejected locally with an error in the edit sheet and no network call.
     * Valid ones are sent to the backend, which can still refuse them with its own message.
     */
    fun updateMobileNumber(newPhone: String) {
        if (!phoneNumberUtils.isPhoneValid(newPhone)) {
            val errorMessage = UiMessage.ResourceMessage(
                R.string.sofortident_enter_valid_mobil_phone_number,
            )

            val state = _uiState.value
            if (state is UiState.Success) {
                _uiState.update {
                    state.copy(
                        editPhoneNumberError = errorMessage,
                    )
                }
            }
            return
        }

        // Clears the OTP error because a new TAN will be sent to the new number.
        val state = _uiState.value
        if (state is UiState.Success) {
            _uiState.update {
                state.copy(isUpdatingPhoneNumber = true, otpError = null)
            }
        }

        viewModelScope.launch {
            val result = updateMobileNumberUseCase.launch(newPhone).firstOrNull()
            when (result) {
                is ResultWrapper.Error -> _action.update {
                    Action.ShowRegularUiMessage(R.string.sofortident_please_retry_again)
                }.also {
                    val currentState = _uiState.value
                    if (currentState is UiState.Success) {
                        _uiState.update {
                            currentState.copy(isUpdatingPhoneNumber = false)
                        }
                    }
                }

                is ResultWrapper.Success -> {
                    // Only the exact state string "VALID" counts as accepted; any other value
                    // shows the server message in the sheet.
                    if (result.data.state == UPDATE_PHONE_STATE_VALID) {
                        val currentState = _uiState.value
                        if (currentState is UiState.Success) {
                            _uiState.update {
                                currentState.copy(
                                    contractSign = currentState.contractSign.copy(phoneNumber = newPhone),
                                    isUpdatingPhoneNumber = false,
                                    remainingAllowedSmsResendTrials = MAXIMUM_ALLOWED_SMS_RESEND,
                                    editPhoneNumberError = null,
                                )
                            }
                        }
                        // The new number gets the full resend allowance again, both in the UI
                        // state and in saved state.
                        savedStateHandle[KEY_SMS_RESEND_TRIALS] =
                            MAXIMUM_ALLOWED_SMS_RESEND

                        // requestOtp starts its own coroutine, so the sheet closes without waiting
                        // for the SMS request to finish.
                        requestOtp(ignoreTrials = true)
                        closeEditPhoneBottomSheet()

                        // The snackbar is delayed by 500 ms, so the sheet has time to close before
                        // the message appears.
                        delay(500)
                        _action.update { Action.ShowSnackBarMessage(R.string.sofortident_sms_sent_to_updated_number) }
                    } else {
                        val currentState = _uiState.value
                        if (currentState is UiState.Success) {
                            _uiState.update {
                                currentState.copy(
                                    isUpdatingPhoneNumber = false,
                                    editPhoneNumberError = UiMessage.StringMessage(result.data.message),
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Reached when the flow emits nothing or a result type other than Error or
                    // Success; the sheet stays open with its loading flag cleared.
                    _action.update { Action.ShowRegularUiMessage(R.string.sofortident_please_retry_again) }
                    val currentState = _uiState.value
                    if (currentState is UiState.Success) {
                        _uiState.update {
                            currentState.copy(isUpdatingPhoneNumber = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * For the fail use case the success payload is the URL string itself.
     */
    private fun ResultWrapper.Success<String, BasicAppError>.getFailLink(): String = data

    /**
     * Dagger generates this factory to build the ViewModel with the SavedStateHandle passed in at
     * creation.
     */
    @AssistedFactory
    interface Creator : AssistedSavedStateViewModelCreator<QesViewModel>

    /**
     * With a limit of 3 and a 20-second interval, a user gets the automatic TAN plus up to three
     * manual resends, each at least 20 seconds after the last successful one. A valid phone number
     * change resets the count to 3.
     */
    companion object {
        const val RESEND_SMS_WAITING_INTERVAL_IN_SECONDS = 20
        const val MAXIMUM_ALLOWED_SMS_RESEND = 3
        const val OTP_LENGTH = 6
        const val KEY_SMS_SENT_SUCCESS = "sms_sent_success"
        private const val KEY_SMS_RESEND_TRIALS = "sms_resend_trials"
        private const val UPDATE_PHONE_STATE_VALID = "VALID"

        /**
         * One-shot events for the screen. The UI must handle each one and then call consumeAction
         * to return to Idle.
         */
        sealed interface Action {
            data object Idle : Action
            data class NavigateToUrl(val url: String) : Action
            data class NavigateWithError(val error: BasicAppError) : Action
            data object CloseEditPhoneSheet : Action
            data object ClosePlugin : Action
            data object ShowEditPhoneSheet : Action
            data object HideKeyboard : Action

            data class ShowRegularUiMessage(@StringRes val message: Int) : Action

            data class ShowSnackBarMessage(@StringRes val message: Int) : Action
        }

        /**
         * Loading is only the initial state and the one set by a refetch; every other change keeps
         * Success and swaps in a modified copy.
         */
        sealed interface UiState {
            data object Loading : UiState

            data class Success(
                val progressStepsCount: Int,
                val activeStepIndex: Int,
                val isPhoneNumberAvailable: Boolean,
                val contractSign: ContractSign,
                val isSubmittingCode: Boolean,
                val isFailingCase: Boolean,
                val isUpdatingPhoneNumber: Boolean,
                var currentPhoneNumberInput: String,
                val remainingAllowedSmsResendTrials: Int,
                val resendSmsState: ResendSmsState,
                val editPhoneNumberError: UiMessage?,
                val otpText: OtpText,
                val otpError: UiMessage?,
                val iconUrl: String?,
                val resendLabel: String?,
                val resendText: String?,
            ) : UiState
        }
    }
}
