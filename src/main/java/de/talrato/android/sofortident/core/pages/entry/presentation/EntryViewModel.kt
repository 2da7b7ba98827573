/*
 * Drives the entry page. getEntryPage collects the page; a success stores the action button URL
 * and dialogs, shows any info dialog and publishes a UiState, while an error emits an
 * error-navigation action. UI state and one-shot actions are separate StateFlows, and each action
 * stays set until consumeAction resets it to Idle. On a success-button click, a stored action
 * dialog takes precedence. Otherwise, when the page asks for a document state check, tenant
 * document state is fetched before navigating to the button URL, and the "id-scan" path also needs
 * native scanner support.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation

import androidx.annotation.VisibleForTesting
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.InfoDialog
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCase
import de.talrato.android.sofortident.core.pages.entry.presentation.state.Action
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.IsNativeScannerSupportedUseCase
import de.talrato.android.sofortident.core.shared.navigation.NavigationUtils
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EntryViewModel @AssistedInject constructor(
    private val getEntryPageUseCase: GetEntryPageUseCase,
    private val fetchTenantDocumentsStateUseCase: FetchTenantDocumentsStateUseCase,
    private val isNativeScannerSupportedUseCase: IsNativeScannerSupportedUseCase,
    private val setSecurityCodeRequestedUseCase: SetSecurityCodeRequestedUseCase,
    private val remainingSmsResendTrialsUseCase: RemainingSmsResendTrialsUseCase,
) : ViewModel() {
    /**
     * Starts as Loading and only handleSuccess replaces it with a UiState, so the click and
     * document-fetch paths depend on getEntryPage having succeeded first.
     */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    val uiState = _uiState.asStateFlow()

    internal object ActionDialogType {
        internal const val MOBILE_NUMBER_VERIFICATION = "MOBILE_NUMBER_VERIFICATION"
    }

    /**
     * A single slot: a new update overwrites an action that has not yet been consumed, and the
     * collector must call consumeAction so the same action is not handled twice.
     */
    private val _actions: MutableStateFlow<Action> = MutableStateFlow(Action.Idle)
    val actions: StateFlow<Action> = _actions.asStateFlow()

    private var actionDialog: ActionDialog? = null
    private var infoDialog: InfoDialog? = null
    /**
     * Copied from the page's action button in handleSuccess; fetchTenantDocumentsState navigates
     * to this value, whereas the no-check path reads the URL from the UiState button.
     */
    private var actionButtonUrl: String? = null

    private fun fetchTenantDocumentsState() {
        viewModelScope.launch {
            // When the state is not a UiState, the loading flag is left alone and the mismatch is
            // logged, but the fetch still goes ahead.
            if (_uiState.value is State.UiState) {
                _uiState.update {
                    (it as State.UiState).copy(isLoading = true)
                }
            } else {
                logCrashReportingException(
                    InfoException(
                        "Attempt to change wrong ui state. Expected" +
                            " ${State.UiState::class.simpleName} but ${_uiState.value} found",
                    ),
                )
            }
            // An error result navigates with that error; a success picks the link target below.
            fetchTenantDocumentsStateUseCase.launch().collect { result ->
                when (result) {
                    is ResultWrapper.Error -> {
                        _actions.update { Action.NavigateWithError(result.error) }
                    }

                    is ResultWrapper.Success -> {
                        // A null URL becomes the text "null", which does not match "id-scan", and
                        // the null-safe let below then emits nothing.
                        val path: String = NavigationUtils.getLastPathFromUrl(actionButtonUrl.toString())
                        // The ID scan page needs the native scanner
                        if (path.equals("id-scan", ignoreCase = true)) {
                            if (isMicroBlinkSupported()) {
                                actionButtonUrl?.let { urlStr ->
                                    _actions.update {
                                        Action.NavigateWithLink(urlStr)
                                    }
                                }
                            } else {
                                logCrashReportingException(
                                    InfoException("Entry: Microblink is not supported"),
                                    LoggerLevel.INFO,
                                )
                                // Without scanner support the user is sent to error navigation
                                // with AppUnknownError instead of the id-scan link.
                                handleError(BasicAppError.AppUnknownError)
                            }
                        } else {
                            actionButtonUrl?.let { urlStr ->
                                _actions.update {
                                    Action.NavigateWithLink(urlStr)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleError(error: BasicAppError) {
        _actions.update { Action.NavigateWithError(error) }
    }

    /**
     * Does nothing unless the state is a UiState; without the check flag it navigates straight to
     * the button URL, and a missing button or URL emits nothing.
     */
    private fun handleFetchTenantDocumentStateOrNavigate() {
        (_uiState.value as? State.UiState)?.let { uiState ->
            if (uiState.performDocumentStateCheck) {
                fetchTenantDocumentsState()
            } else {
                uiState.button?.url?.let { url ->
                    _actions.update { Action.NavigateWithLink(url) }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleSuccess(entryPage: EntryPage) {
        // Kept outside the UiState because onSuccessButtonClicked and fetchTenantDocumentsState
        // read them later.
        actionButtonUrl = entryPage.actionButton.url
        actionDialog = entryPage.actionDialog
        infoDialog = entryPage.infoDialog

        // Emitted before the UI state is published; because actions share one slot, a later action
        // can replace it before it is consumed.
        entryPage.infoDialog?.let { dialog ->
            _actions.update { Action.ShowInfoDialog(dialog) }
        }

        _uiState.update {
            // Built from DEFAULT, so every success discards all fields of any earlier UiState
            // rather than merging into it.
            State.UiState.DEFAULT.copy(
                isLoading = false,
                performDocumentStateCheck = entryPage.shouldPerformDocumentCheck,
                steps = entryPage.steps,
                button = entryPage.actionButton,
            )
        }
    }

    internal suspend fun isMicroBlinkSupported(): Boolean {
        return isNativeScannerSupportedUseCase.launch()
    }

    fun cancelIdentCase() {
        _actions.update { Action.NavigateToCancelDialog }
    }

    fun consumeAction() {
        _actions.update { Action.Idle }
    }

    fun getEntryPage() {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives, so
            // the latest page result wins.
            getEntryPageUseCase.launch().collectLatest { entryPageResult ->
                when (entryPageResult) {
                    is ResultWrapper.Error -> {
                        handleError(entryPageResult.error)
                    }

                    is ResultWrapper.Success -> {
                        handleSuccess(entryPageResult.data)
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<EntryViewModel>

    override fun onCleared() {
        super.onCleared()
        /**
         * Resets shared phone-verification state when this view model is cleared: the security
         * code is marked as not requested and resend trials go back to 3.
         */
        setSecurityCodeRequestedUseCase.launch(false)
        remainingSmsResendTrialsUseCase.value = 3
    }

    fun onSuccessButtonClicked() {
        logCrashReportingMessage("entry success button click")

        // When an action dialog is present, the click only shows it and never fetches document
        // state or navigates.
        if (actionDialog != null) {
            actionDialog?.let { actionDialog ->
                _actions.update {
                    Action.ShowActionDialog(actionDialog)
                }
            }
            return
        }
        handleFetchTenantDocumentStateOrNavigate()
    }
}
