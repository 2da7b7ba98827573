/*
 * Runs the eID entry screen by loading its page content into one state flow and sending one-off
 * navigation requests through a second flow. loadContent shows Loading and then collects the page
 * use case. A success is turned into a UiState, and an error becomes NavigateWithError.
 * startIdentification marks the loaded state as busy, takes a single token result and passes a
 * non-null token on to the authentication use case. The UI reacts to each action and must then
 * call consumeAction.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidEntryPage
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase
import de.talrato.android.sofortident.core.pages.eid.entry.domain.GetEidEntryPageUseCase
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EidEntryViewModel @Inject constructor(
    private val getEidEntryPageUseCase: GetEidEntryPageUseCase,
    private val fetchEidTokenUseCase: FetchEidTokenUseCase,
    private val startEidAuthenticationUseCase: StartEidAuthenticationUseCase
) : ViewModel() {

    /**
     * A display copy of one step of the entry page, built from the domain steps in
     * handleSuccessResult.
     */
    data class Page(val imageUrl: String, val title: String, val subtitle: String)

    sealed interface State {
        data object Loading : State

        /**
         * handleSuccessResult never sets currentPage, so a freshly loaded page always starts at
         * index 0.
         */
        data class UiState(
            val isLoading: Boolean = false,
            val pages: List<Page> = listOf(),
            val currentPage: Int = 0,
            val ctaButtonTitle: String = "",
            val dataProtectionTitle: String = "",
        ) : State
    }

    /**
     * NavigateWithError, NavigateWithLink and OpenImpressumLink are plain classes that compare by
     * identity. Two errors in a row are therefore distinct values, and the StateFlow emits both
     * instead of merging them.
     */
    sealed interface Action {
        class NavigateWithError(val error: BasicAppError) : Action
        class NavigateWithLink(val link: String) : Action
        class OpenImpressumLink(val link: String) : Action
        data object NavigateToEidPermissions : Action
        data object NavigateToCancelDialog : Action
        data object Idle : Action
    }

    private val _uiState = MutableStateFlow<State>(State.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * A StateFlow replays its current action to every new collector, so an action stays active
     * until consumeAction resets it to Idle.
     */
    private val _action = MutableStateFlow<Action>(Action.Idle)
    val action = _action.asStateFlow()

    fun loadContent() {
        viewModelScope.launch {
            _uiState.update { State.Loading }
            // collectLatest cancels the handling of an older result when a newer one arrives, so
            // the state reflects the most recent emission.
            getEidEntryPageUseCase.launch()
                .collectLatest { result ->
                    when (result) {
                        is ResultWrapper.Error -> {
                            handleErrorResult(result.error)
                        }
                        is ResultWrapper.Success -> {
                            handleSuccessResult(result.data)
                        }
                    }
                }
        }
    }

    private fun handleSuccessResult(page: EidEntryPage) {
        val buttonTitle = page.buttonTitle
        val dataProtectionTitle = page.dataProtectionTitle
        // Steps keep their order, and an empty steps list gives an empty pages list.
        val pages = page.steps.map {
            Page(
                imageUrl = it.imageUrl,
                title = it.title,
                subtitle = it.subtitle
            )
        }
        val uiState = State.UiState(
            isLoading = false,
            pages = pages,
            ctaButtonTitle = buttonTitle,
            dataProtectionTitle = dataProtectionTitle
        )
        _uiState.update { uiState }
    }

    fun cancel() {
        _action.update { Action.NavigateToCancelDialog }
    }

    fun startIdentification() {
        // Only a loaded page can switch into the loading state; anything else is reported
        if (_uiState.value is State.UiState) {
            _uiState.update { (it as State.UiState).copy(isLoading = true) }
        } else {
            logCrashReportingException(InfoException("Attempt to change wrong ui state. Expected ${State.UiState::class.simpleName} but ${_uiState.value} found"))
        }
        viewModelScope.launch {
            // first() reads only the first emitted token result and then stops collecting.
            fetchEidTokenUseCase.launch().first().let { result ->
                if (result is ResultWrapper.Error) {
                    handleErrorResult(result.error)
                } else if (result is ResultWrapper.Success) {
                    // A successful result with null data starts nothing and sends no action.
                    result.data?.let {
                        startEidAuthenticationUseCase.launch(it)
                    }
                }
            }
        }
    }

    /**
     * Errors from both page loading and token fetching end up here as a navigation action.
     */
    private fun handleErrorResult(error: BasicAppError) {
        _action.update { Action.NavigateWithError(error) }
    }

    /**
     * Resetting to Idle stops a handled action from firing again when the UI collects anew.
     */
    fun consumeAction() {
        _action.update { Action.Idle }
    }

}
