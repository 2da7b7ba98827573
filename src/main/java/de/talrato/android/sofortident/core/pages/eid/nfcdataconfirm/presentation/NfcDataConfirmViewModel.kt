/*
 * Loads the eID NFC data to be confirmed, sends the confirmation and opens terms-and-conditions
 * documents, exposing the outcome as two state flows. uiState stays Loading until the data arrives
 * and then becomes Success, whose two flags mark the button or the whole screen as busy. action
 * holds one pending step for the screen, which calls consumeAction after acting on it. Every
 * server call sends eidSessionId, so init must run first. Pending terms are fetched and their
 * links looked up by placeholder, while fetched terms use the clicked link's url with a sid
 * parameter added.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.ConfirmEidDataUseCase
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcDataConfirmUseCase
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcTermsAndConditionsUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.DocumentPlaceholderMismatchError
import de.talrato.android.sofortident.core.shared.domain.EidDocumentStateNull
import de.talrato.android.sofortident.core.shared.domain.EidDocumentStateUnavailable
import de.talrato.android.sofortident.core.shared.domain.InvalidDocumentUrlError
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.extractUserSessionId
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Replaces the state with the transformed Success state; other states stay untouched
private inline fun <T : NfcDataConfirmViewModel.UiState> MutableStateFlow<NfcDataConfirmViewModel.UiState>.updateIfSuccessState(
    transform: (NfcDataConfirmViewModel.UiState.Success) -> T
) {
    val value = value
    if (value is NfcDataConfirmViewModel.UiState.Success) {
        update { transform(value) }
    }
}

class NfcDataConfirmViewModel @AssistedInject constructor(
    private val getEidNfcDataConfirmUseCase: GetEidNfcDataConfirmUseCase,
    private val confirmEidDataUseCase: ConfirmEidDataUseCase,
    private val cookieUtils: CookieUtils,
    private val getEidNfcTermsAndConditionsUseCase: GetEidNfcTermsAndConditionsUseCase,
    private val getNativeStepsUseCase: GetNativeStepsUseCase,
) : ViewModel() {
    /**
     * Set only through init and sent with every use case call, so init must come before
     * getEidNfcDataConfirm, confirmEidData or tryFetchAndOpenDocument.
     */
    var eidSessionId = ""
        private set

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds one pending step, not a queue: a second update before the screen consumes the first
     * replaces it.
     */
    private val _action: MutableStateFlow<Action> = MutableStateFlow(Action.Idle)
    val action: StateFlow<Action> = _action.asStateFlow()

    fun getEidNfcDataConfirm() {
        // Resets to Loading first, so a repeated call shows the skeleton again until the new
        // result arrives.
        _uiState.update {
            UiState.Loading
        }
        viewModelScope.launch {

            // Uses only the first value the use case emits. An error leaves uiState at Loading and
            // hands the error to the screen as an action.
            when (val result = getEidNfcDataConfirmUseCase.launch(eidSessionId).first()) {
                is ResultWrapper.Error -> {
                    _action.update { Action.NavigateWithError(result.error) }
                }
                is ResultWrapper.Success -> {
                    _uiState.update { UiState.Success(result.data, false, false) }
                }
            }
        }
    }

    /**
     * Marks the button busy only when data is shown, but the request is sent from any state.
     * Success sends the screen to the returned redirectUrl.
     */
    fun confirmEidData() {

        (_uiState.value as? UiState.Success)?.let { uiState ->
            _uiState.update {
                uiState.copy(ctaLoading = true)
            }
        }

        viewModelScope.launch {
            when (val result = confirmEidDataUseCase.launch(eidSessionId).first()) {
                is ResultWrapper.Error -> {
                    _action.update { Action.NavigateWithError(result.error) }
                }
                is ResultWrapper.Success -> {
                    _action.update { Action.Navigate(result.data.redirectUrl) }
                }
            }
        }
    }

    /**
     * Called by the screen after each action so the same value is not handled twice.
     */
    fun consumeAction() {
        _action.update { Action.Idle }
    }

    fun init(eidSessionId: String) {
        this.eidSessionId = eidSessionId
    }

    /**
     * Opens the document of the given link depending on the state of the terms and conditions.
     */
    fun openDocument(link: Link) {
        // Any state other than Success gives a null terms state below and ends in
        // EidDocumentStateNull.
        val uiState = uiState.value as? UiState.Success
        when (uiState?.nfcDataConfirm?.termsAndConditions?.state) {
            TermsAndConditions.State.PENDING -> {
                // The terms are not loaded yet, so only the link's placeholder is kept and
                // resolved against the freshly fetched links.
                tryFetchAndOpenDocument(link.placeholder)
            }
            // Uses the clicked link's own url. A null or blank url, such as "  ", falls through to
            // InvalidDocumentUrlError.
            TermsAndConditions.State.FETCHED -> link.url?.takeIf { it.isNotBlank() }?.let {
                openDocumentByUrl(it, link.text)
            } ?: run {
                InvalidDocumentUrlError.let { error ->
                    logCrashReportingMessage(error.errorMessage ?: "")
                    _action.update {
                        Action.NavigateWithError(error)
                    }
                }
            }
            // The terms cannot be served: the error is logged and passed on, and no document
            // opens.
            TermsAndConditions.State.UNAVAILABLE -> {
                EidDocumentStateUnavailable.let { error ->
                    logCrashReportingMessage(error.errorMessage ?: "")
                    _action.update {
                        Action.NavigateWithError(error)
                    }
                }
            }
            null -> {
                EidDocumentStateNull.let { error ->
                    logCrashReportingMessage(error.errorMessage ?: "")
                    _action.update {
                        Action.NavigateWithError(error)
                    }
                }
            }
        }
    }

    /**
     * Resolves against the links currently held in uiState, so it finds a match only while Success
     * holds the fetched terms.
     */
    fun openDocumentByPlaceholder(placeholder: String) {
        val termsAndConditions = (uiState.value as? UiState.Success)?.nfcDataConfirm?.termsAndConditions
        // Keeps only the first link with this placeholder; a match with a missing or blank url is
        // treated as an invalid one.
        val documentUrl = termsAndConditions?.links?.find { it.placeholder == placeholder }?.let {
            it.url to it.text
        }
        // No matching link, or no terms at all, ends here with a placeholder mismatch error.
        if (documentUrl == null) {
            DocumentPlaceholderMismatchError.let { error ->
                logCrashReportingMessage(error.errorMessage ?: "")
                _action.update {
                    Action.NavigateWithError(error)
                }
            }
            return
        }
        // A non-blank url opens with the link text as title; a null or blank url gives
        // InvalidDocumentUrlError.
        documentUrl.first?.takeIf { it.isNotBlank() }?.let {
            openDocumentByUrl(it, documentUrl.second)
        } ?: InvalidDocumentUrlError.let { error ->
            logCrashReportingMessage(error.errorMessage ?: "")
            _action.update {
                Action.NavigateWithError(error)
            }
        }
    }

    fun tryFetchAndOpenDocument(placeholder: String) {
        (_uiState.value as? UiState.Success)?.let { uiState ->
            _uiState.update {
                // Covers the whole screen while the terms load. If the state is not Success,
                // nothing is marked busy, but the fetch still runs.
                uiState.copy(fullScreenLoading = true)
            }
        }
        viewModelScope.launch {
            when (val response = getEidNfcTermsAndConditionsUseCase.launch(eidSessionId).first()) {
                is ResultWrapper.Error -> {
                    _action.update {
                        Action.NavigateWithError(response.error)
                    }
                }

                is ResultWrapper.Success -> {
                    // Replaces the state with the fetched data and clears both busy flags. The
                    // lookup on the next line reads uiState, so this update must come first.
                    _uiState.update {
                        UiState.Success(nfcDataConfirm = response.data, ctaLoading = false, fullScreenLoading = false)
                    }
                    openDocumentByPlaceholder(placeholder)
                }
            }
        }
    }

    private fun openDocumentByUrl(url: String, title: String) {
        val urlWithSessionId = appendUserSessionId(url)
        _action.update { Action.OpenDocument(urlWithSessionId, title) }
    }

    /**
     * Takes the first cookie containing "user-session-id" and extracts its id. The url is rebuilt
     * from its parsed scheme, authority and path plus sid, so any query or fragment of the
     * original is not carried over.
     */
    private fun appendUserSessionId(url: String): String {
        val sessionId = cookieUtils.getCookies()
            .firstOrNull { cookie -> cookie.contains("user-session-id") }
            ?.extractUserSessionId()
        return Uri.parse(url).let {
            Uri.Builder()
                .scheme(it.scheme)
                .path(it.path)
                .authority(it.authority)
                .appendQueryParameter("sid", sessionId)
                .build()
                .toString()
        }
    }

    /**
     * Delegates straight to the use case; the call is synchronous and independent of uiState.
     */
    fun getEidNativeSteps(): List<CaseConfig.Step> = getNativeStepsUseCase.launch()

    sealed interface UiState {

        data object Loading : UiState

        data class Success(
            val nfcDataConfirm: NfcDataConfirm,
            val ctaLoading: Boolean,
            val fullScreenLoading: Boolean,
        ) : UiState
    }

    /**
     * One-shot steps for the screen; Idle means nothing is pending and is what consumeAction
     * restores.
     */
    sealed interface Action {
        data object Idle : Action

        data class OpenDocument(val url: String, val title: String) : Action

        data class Navigate(val url: String) : Action

        data class NavigateWithError(val error: BasicAppError) : Action
    }

    /**
     * Declares no assisted parameters; the session id reaches the view model through init.
     */
    @AssistedFactory
    interface Creator : AssistedViewModelCreator<NfcDataConfirmViewModel>
}
