/*
 * Drives an identity-data confirmation screen. It loads the customer's document fields once,
 * exposes them as editable UI state, and turns edits, confirmation and legal-link taps into
 * use-case calls and one-shot navigation actions. uiState starts as Loading and becomes
 * State.UiState only after fetchCustomerDataInputOption receives a usable model; before that,
 * updateUiState refuses changes and logs instead. actions holds a single pending action that the
 * view resets with consumeAction. The isDataChanged flag decides whether proceeding or opening a
 * link first validates and submits the edited fields.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmField
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConfirmUserDataUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConvertStringToDateUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetCustomerDataUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetDocumentsUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.DataEditField
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.presentation.ktx.toMillis
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.buildWebLinkWithSessionId
import de.talrato.android.sofortident.core.shared.utils.getSessionCookie
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Receives its use cases and the cookie helper through assisted injection, with Creator as the
 * factory that builds it.
 */
class IdConfirmViewModel @AssistedInject constructor(
    private val convertDateToStringUseCase: ConvertDateToStringUseCase,
    private val convertStringToDateUseCase: ConvertStringToDateUseCase,
    internal val validateEditFieldsUseCase: ValidateEditFieldsUseCase,
    private val updateCustomerDataUseCase: UpdateCustomerDataUseCase,
    private val confirmUserDataUseCase: ConfirmUserDataUseCase,
    private val getCustomerDataUseCase: GetCustomerDataUseCase,
    private val getDocumentsUseCase: GetDocumentsUseCase,
    private val cookieUtils: CookieUtils,
) : ViewModel() {

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<IdConfirmViewModel>

    /**
     * Set by every field edit and by isEditRequired at load, so a required edit forces a submit
     * even if the user touches nothing. It is reset to false only after an update returns without
     * field errors.
     */
    private var isDataChanged: Boolean = false

    /**
     * Stays Loading until updateDataFieldsWithOptions builds the first State.UiState; a parse
     * failure there leaves it Loading.
     */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * A newer update replaces an action the view has not yet consumed.
     */
    internal val _actions: MutableStateFlow<Action> = MutableStateFlow(Action.Idle)
    val actions = _actions.asStateFlow()

    /**
     * Picker variant. It marks the data as changed before the null check, so a null pick still
     * counts as a change. Unlike the typed variant, it keeps any existing invalidReason and
     * errorMessage, and it navigates with an error if the state is not yet UiState.
     */
    fun updateCalendarDateField(updatedEpochMillis: Long?, fieldKey: Calendar) {
        isDataChanged = true
        updatedEpochMillis ?: return

        // Uses the converter's one-argument form; buildUpdateRequest later reformats rawValue
        // explicitly as dd.MM.yyyy.
        val updatedDateValue = convertDateToStringUseCase.launch(Date(updatedEpochMillis))

        withUiState {
            updateUiState {
                when (fieldKey) {
                    Calendar.ISSUE_DATE -> copy(
                        dateOfIssue = dateOfIssue.copy(
                            rawValue = updatedEpochMillis,
                            textFieldValue = updatedDateValue
                        )
                    )
                    Calendar.EFFECTIVE_DATE -> copy(
                        effectiveDate = effectiveDate.copy(
                            rawValue = updatedEpochMillis,
                            textFieldValue = updatedDateValue
                        )
                    )
                }
            }
        }
    }

    /**
     * Typed-text variant. For example, "12.03.2020" becomes "12032020", which is exactly as long
     * as DATE_MODEL_FORMAT, and is then parsed with that pattern. Any longer input is cut to 8
     * characters.
     */
    fun updateCalendarDateField(updatedValue: String?, fieldKey: Calendar) {
        isDataChanged = true
        updatedValue ?: return

        // Strip separators and keep at most the leading characters of the date digits
        val updatedDateValue = updatedValue
            .replace(SEPARATOR_REGEX, "")
            .trim()
            .let { str -> str.take(DATE_MODEL_FORMAT.length) }

        // The converter's result is nullable; when it is null, rawValue becomes null while
        // textFieldValue keeps the typed digits, and buildUpdateRequest then sends an empty date.
        val epochMillis = convertStringToDateUseCase.launch(
            updatedDateValue,
            DATE_MODEL_FORMAT
        )?.time

        // Unlike withUiState, a non-UiState snapshot here returns silently, with no log and no
        // navigation.
        val uiState = _uiState.value
        if (uiState !is State.UiState) {
            return
        }

        when (fieldKey) {
            Calendar.ISSUE_DATE -> {
                // Clears invalidReason and errorMessage so that errors from the last validation or
                // server response disappear as soon as the user retypes.
                val field = uiState.dateOfIssue.copy(
                    rawValue = epochMillis,
                    textFieldValue = updatedDateValue,
                    invalidReason = null,
                    errorMessage = null
                )
                updateUiState { copy(dateOfIssue = field) }
            }

            Calendar.EFFECTIVE_DATE -> {
                val field = uiState.effectiveDate.copy(
                    rawValue = epochMillis,
                    textFieldValue = updatedDateValue,
                    invalidReason = null,
                    errorMessage = null
                )
                updateUiState { copy(effectiveDate = field) }
            }
        }
    }

    /**
     * There are three outcomes. Invalid fields show only the error toast. Unchanged data loads the
     * document directly. Changed data is validated and submitted first, with the toast enabled,
     * and the document loads only after an error-free update.
     */
    fun openLegalTextLink(link: Link) {
        val isEverythingValid = isDataValid()
        val hasNothingChanged = !isDataChanged
        when {
            !isEverythingValid -> {
                displayFieldsGotErrorsToast()
            }

            hasNothingChanged -> {
                updateUiState { copy(isOverlayLoading = true) }
                loadDocument(link.placeholder)
            }

            else -> {
                // isConfirming is cleared again by openDocument or by the update error handlers.
                updateUiState { copy(isConfirming = true) }
                updateUserData(onCompleted = {
                    loadDocument(link.placeholder)
                }, displayErrorMessage = true)
            }
        }
    }

    /**
     * Each call launches its own coroutine: it waits 500 ms, shows the toast, keeps it for 5
     * seconds (5000 ms), then hides it.
     */
    private fun displayFieldsGotErrorsToast() {
        viewModelScope.launch {
            delay(ERROR_TOAST_INITIAL_DELAY_MS)
            updateUiState { copy(displayErrorToast = true) }
            delay(TimeUnit.SECONDS.toMillis(ERROR_TOAST_DISPLAY_TIME_SEC))
            updateUiState { copy(displayErrorToast = false) }
        }
    }

    /**
     * Checks the hasError flags of documentNumber, dateOfIssue and issuingAuthority; returns false
     * while the state is not UiState, so a tap during Loading only shows the toast.
     */
    private fun isDataValid(): Boolean {
        val uiState = _uiState.value
        return if (uiState is State.UiState) {
            !(uiState.documentNumber.hasError ||
                uiState.dateOfIssue.hasError ||
                uiState.issuingAuthority.hasError)
        } else {
            false
        }
    }

    /**
     * Only the tapped link's placeholder is used. The URL is looked up in a fresh
     * getDocumentsUseCase result, because the links stored in UiState have their url set to null
     * at load time.
     */
    private fun loadDocument(placeholder: String) {

        updateUiState { copy(isOverlayLoading = true) }

        viewModelScope.launch {
            // first() takes only the first emission and then stops collecting.
            when (val result = getDocumentsUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    _actions.update {
                        Action.NavigateWithError(result.error)
                    }
                }
                is ResultWrapper.Success -> {
                    val document = result.data.links.find { link ->
                        link.placeholder == placeholder
                    }
                    val url = document?.url
                    // A matching link without a url is handled like a missing link: it is logged
                    // and the screen navigates with AppUnknownError.
                    if (document != null && url != null) {
                        openDocument(url, document.text)
                    } else {
                        val info = InfoException("IdConfirm: Could not open document for placeholder = $placeholder")
                        logCrashReportingException(info)

                        _actions.update {
                            Action.NavigateWithError(BasicAppError.AppUnknownError)
                        }
                    }
                }
            }

            // Runs after every outcome, so the overlay always clears 500 ms after the result is
            // handled.
            delay(DOCUMENT_LOADING_DELAY)
            updateUiState { copy(isOverlayLoading = false) }
        }
    }

    /**
     * Adds the session cookie to the URL with buildWebLinkWithSessionId and clears the
     * isConfirming flag set on the submit path of openLegalTextLink.
     */
    private fun openDocument(url: String, text: String?) {
        val linkWithSessionId = buildWebLinkWithSessionId(url, cookieUtils.getSessionCookie())

        updateUiState { copy(isConfirming = false) }
        _actions.update {
            Action.OpenDocument(linkWithSessionId, text)
        }
    }

    /**
     * Keeps the raw and displayed values identical; existing field errors stay until the next
     * validation or server result replaces them.
     */
    fun updateDocumentNumber(updatedDocumentNumber: String) {
        isDataChanged = true
        updateUiState {
            copy(
                documentNumber = documentNumber.copy(
                    rawValue = updatedDocumentNumber,
                    textFieldValue = updatedDocumentNumber
                )
            )
        }
    }

    fun updateIssuingAuthority(updatedIssuingAuthority: String) {
        isDataChanged = true
        updateUiState {
            copy(
                issuingAuthority = issuingAuthority.copy(
                    rawValue = updatedIssuingAuthority,
                    textFieldValue = updatedIssuingAuthority
                )
            )
        }
    }

    /**
     * Passing null hides the picker, just as hideDatePicker does.
     */
    fun showDatePicker(calendar: Calendar?) {
        updateUiState { copy(datePicker = calendar) }
    }

    fun hideDatePicker() {
        updateUiState { copy(datePicker = null) }
    }

    /**
     * With unchanged data it confirms directly. Otherwise it validates and submits first, without
     * the error toast, and confirms only after an error-free update.
     */
    fun proceed() {
        updateUiState { copy(isConfirming = true) }
        if (!isDataChanged) {
            confirm()
        } else {
            updateUserData(onCompleted = { confirm() })
        }
    }

    /**
     * Both outcomes clear isConfirming before emitting an action; on success, the use case's data
     * is handed on in NavigateNext.
     */
    private fun confirm() {
        viewModelScope.launch {
            updateUiState { copy(isConfirming = true) }
            when (val result = confirmUserDataUseCase.launch().first()) {
                is ResultWrapper.Error -> {
                    updateUiState { copy(isConfirming = false) }
                    _actions.update {
                        Action.NavigateWithError(result.error)
                    }
                }

                is ResultWrapper.Success -> {
                    updateUiState { copy(isConfirming = false) }
                    _actions.update {
                        Action.NavigateNext(result.data)
                    }
                }
            }
        }
    }

    fun showCancelDialog() {
        _actions.update {
            Action.ShowCancelDialog
        }
    }

    /**
     * Must be called after the view handles an action, so that actions returns to Idle.
     */
    fun consumeAction() {
        _actions.update {
            Action.Idle
        }
    }

    /**
     * Only runs while the state is still Loading, so once fields are mapped, later calls return at
     * once. After an error the state stays Loading, so a later call fetches again. Every emission
     * is handled, and each success rebuilds the whole UiState.
     */
    fun fetchCustomerDataInputOption() {
        if (_uiState.value != State.Loading) {
            return
        }
        viewModelScope.launch {
            getCustomerDataUseCase.launch()
                .collect { result ->
                    when (result) {
                        is ResultWrapper.Success -> {
                            handleCustomerDataFetchSuccessResult(result.data)
                        }

                        is ResultWrapper.Error -> {
                            handleCustomerDataFetchErrorResult(result)
                        }
                    }
                }
        }
    }

    /**
     * The block runs only on a UiState; otherwise the attempt is logged with the actual state and
     * nothing changes. The cast inside update relies on the check just before it.
     */
    internal fun updateUiState(block: State.UiState.() -> State.UiState) {
        if (_uiState.value is State.UiState) {
            _uiState.update { state ->
                block(state as State.UiState)
            }
        } else {
            logCrashReportingException(
                InfoException(
                    "Attempt to change wrong ui state. Expected ${State.UiState::class.simpleName} but ${_uiState.value} found"
                )
            )
        }
    }

    internal fun handleCustomerDataFetchErrorResult(result: ResultWrapper.Error<*, BasicAppError>) {
        _actions.update {
            Action.NavigateWithError(result.error)
        }
    }

    /**
     * A null model is treated as an unknown error after logging, so the state stays Loading.
     */
    internal fun handleCustomerDataFetchSuccessResult(dataModel: IdConfirmModel?) {
        if (dataModel == null) {
            logCrashReportingException(InfoException("IdConfirm: dataModel should not be null"))
            _actions.update {
                Action.NavigateWithError(BasicAppError.AppUnknownError)
            }
        } else {
            updateDataFieldsWithOptions(dataModel)
        }
    }

    /**
     * Replaces Loading with a complete UiState. Every terms-and-conditions link has its url set to
     * null, so loadDocument must fetch the URLs again. A ParseException from a date field leaves
     * the state unchanged and navigates with AppUnknownError, but isDataChanged has already been
     * set by then.
     */
    private fun updateDataFieldsWithOptions(dataModel: IdConfirmModel) {
        try {
            isDataChanged = dataModel.isEditRequired
            _uiState.update {
                State.UiState(
                    title = dataModel.title,
                    subtitle = dataModel.subtitle,
                    nextButton = dataModel.nextButton,
                    cancelButton = dataModel.cancelButton,
                    documentNumber = dataModel.documentNumber
                        .toDataEditField(),
                    dateOfIssue = dataModel.dateOfIssue
                        .toDataDateField(),
                    effectiveDate = dataModel.effectiveDate
                        .toDataDateField(),
                    issuingAuthority = dataModel.issuingAuthority
                        .toDataEditField(),
                    termsAndConditions = dataModel.termsAndConditions?.let { details ->
                        details.copy(
                            links = details.links.map { link ->
                                link.copy(url = null)
                            }
                        )
                    },
                )
            }

        } catch (e: ParseException) {
            logCrashReportingMessage("IdConfirm: Fail to parse data fields!")
            logCrashReportingException(e)
            _actions.update {
                Action.NavigateWithError(BasicAppError.AppUnknownError)
            }
        }
    }

    /**
     * Empty values give a null rawValue; otherwise the value is parsed as dd.MM.yyyy. For example,
     * "12.03.2020" gives that day's millis and the display text "12032020", which is the same
     * separator-free form the typed path uses.
     */
    @Throws(ParseException::class)
    private fun IdConfirmField.toDataDateField(): DataEditField<Long?> {
        return DataEditField(
            fieldName = fieldName,
            rawValue = value
                .takeIf(String::isNotEmpty)
                ?.toMillis("dd.MM.yyyy"),
            textFieldValue = value.replace(SEPARATOR_REGEX, ""),
            invalidReason = invalidReason,
        )
    }

    /**
     * Text fields use the server value as both the raw and the displayed value.
     */
    private fun IdConfirmField.toDataEditField(): DataEditField<String> {
        return DataEditField(
            fieldName = fieldName,
            rawValue = value,
            textFieldValue = value,
            invalidReason = invalidReason,
        )
    }

    /**
     * Domain errors go through handleDomainErrorResult; any other error clears isConfirming and
     * navigates with that error. The displayErrorToast setting plays no part on this path.
     */
    internal fun handleUpdateDataErrorResult(error: BasicAppError) {
        if (error is BasicAppError.AppDomainError) {
            handleDomainErrorResult(error)
        } else {
            updateUiState { copy(isConfirming = false) }
            _actions.update {
                Action.NavigateWithError(error)
            }
        }
    }

    /**
     * Ends in the same state change and action as the non-domain branch, applied from a launched
     * coroutine.
     */
    private fun handleDomainErrorResult(error: BasicAppError.AppDomainError) {
        error.errorCode
        viewModelScope.launch {
            updateUiState { copy(isConfirming = false) }
            _actions.update {
                Action.NavigateWithError(error)
            }
        }
    }

    /**
     * On an error-free result it resets isDataChanged and runs onCompleted, which is either
     * confirm or loadDocument. On field errors it optionally shows the toast and applies the
     * result to the fields through ApplyUpdateDataResult, without running onCompleted.
     */
    internal fun handleUpdateDataSuccessResult(data: UpdateDataFieldResult, displayErrorToast: Boolean = false, onCompleted: () -> Unit) {
        if (!data.hasError) {
            isDataChanged = false
            onCompleted()
        } else {
            if (displayErrorToast) {
                displayFieldsGotErrorsToast()
            }
            updateUiState(ApplyUpdateDataResult(data))
        }
    }

    /**
     * Applies local validation failures to the fields through ValidationErrorUiStateUpdate; no
     * request is sent in this case.
     */
    internal fun showValidationErrorResult(
        validationResult: ValidateEditFieldsUseCase.ValidationResult.Invalid,
        displayErrorToast: Boolean,
    ) {
        if (displayErrorToast) {
            displayFieldsGotErrorsToast()
        }

        updateUiState(ValidationErrorUiStateUpdate(validationResult))
    }

    /**
     * Stricter than updateUiState: if the state is not UiState, it also navigates with
     * AppUnknownError instead of only logging.
     */
    private fun withUiState(block: State.UiState.() -> Unit) {
        val uiState = _uiState.value
        if (uiState is State.UiState) {
            block.invoke(uiState)
        } else {
            val info = InfoException("IdConfirm: Wrong ui state. Expected" + "${State.UiState::class}" + " but actual is ${_uiState.value}")
            logCrashReportingException(info)
            _actions.update {
                Action.NavigateWithError(BasicAppError.AppUnknownError)
            }
        }
    }

    /**
     * Text fields send textFieldValue, while dates are reformatted from rawValue as dd.MM.yyyy.
     * For example, a typed "12032020" parsed to millis is sent as "12.03.2020", and a date whose
     * rawValue is null is sent as an empty string.
     */
    internal fun buildUpdateRequest(state: State.UiState): UpdateDataFieldsRequest {
        return UpdateDataFieldsRequest(
            documentNumber = state.documentNumber.textFieldValue,
            dateOfIssue = state.dateOfIssue.rawValue?.let { issueDate ->
                convertDateToStringUseCase.launch(
                    Date(issueDate),
                    "dd.MM.yyyy"
                )
            }.orEmpty(),
            effectiveDate = state.effectiveDate.rawValue?.let { effectiveDate ->
                convertDateToStringUseCase.launch(
                    Date(effectiveDate),
                    "dd.MM.yyyy"
                )
            }.orEmpty(),
            issuingAuthority = state.issuingAuthority.textFieldValue
        )
    }

    /**
     * collectLatest handles each emission of the update; successes carry onCompleted onward, while
     * errors go to handleUpdateDataErrorResult.
     */
    internal fun submitUpdatedData(request: UpdateDataFieldsRequest, displayErrorToast: Boolean, onCompleted: () -> Unit) {
        viewModelScope.launch {
            updateCustomerDataUseCase.launch(
                request
            ).collectLatest { result ->
                when (result) {
                    is ResultWrapper.Success -> {
                        handleUpdateDataSuccessResult(result.data, displayErrorToast, onCompleted)
                    }
                    is ResultWrapper.Error -> {
                        handleUpdateDataErrorResult(result.error)
                    }
                }
            }
        }
    }

    /**
     * Validates the request built from the current state before any network call. Only a result
     * other than Invalid is submitted, and displayErrorMessage controls the toast on both failure
     * paths.
     */
    private fun updateUserData(onCompleted: () -> Unit, displayErrorMessage: Boolean = false) {
        viewModelScope.launch {
            withUiState {
                val request = buildUpdateRequest(this)
                when (val validationResult = validateEditFieldsUseCase.launch(request)) {
                    is ValidateEditFieldsUseCase.ValidationResult.Invalid -> {
                        showValidationErrorResult(validationResult, displayErrorMessage)
                    }
                    else -> {
                        submitUpdatedData(request, displayErrorMessage, onCompleted)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Milliseconds to wait after a document result before hiding the loading overlay.
         */
        private const val DOCUMENT_LOADING_DELAY = 500L
        /**
         * Its 8-character length also caps how many typed date characters are kept.
         */
        private const val DATE_MODEL_FORMAT = "ddMMyyyy"
        private const val ERROR_TOAST_DISPLAY_TIME_SEC = 5L
        private const val ERROR_TOAST_INITIAL_DELAY_MS: Long = 500L

        /**
         * The character class holds the range from comma to dot (comma, hyphen and dot), plus
         * backslash and slash; all of them are stripped from dates.
         */
        private val SEPARATOR_REGEX = "[,-.\\\\/]".toRegex()
    }
}
