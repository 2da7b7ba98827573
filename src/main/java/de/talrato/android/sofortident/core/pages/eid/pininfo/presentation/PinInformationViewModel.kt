/*
 * Drives a PIN information screen: it loads a list of PinInformation into a UI state flow and
 * exposes one-shot navigation requests through a separate nullable action flow. The UI collects
 * both flows and must call consumeAction after handling an action, or that action stays current
 * for later collectors. Link taps go through handleUrlNavigation, which cancels the ident case
 * instead of opening the link when the link ends in "cancel".
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.usecase.GetPinInformationUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class PinInformationViewModel @Inject constructor(
    private val getPinInformationUseCase: GetPinInformationUseCase,
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase,
    private val eidWorkflow: EidWorkflow
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds at most one pending action, so a new action replaces one not yet consumed, and
     * re-emitting an equal value is dropped.
     */
    private val _action = MutableStateFlow<Action?>(null)
    val action = _action.asStateFlow()

    companion object {
        sealed interface Action {
            data object ClosePlugin : Action
            data class NavigateToUrl(val url: String, val openInExternalTab: Boolean = false) : Action
            data class NavigateWithError(val error: BasicAppError?) : Action
        }

        sealed interface UiState {
            data object Loading : UiState
            data class Success(
                val pinInformation: List<PinInformation>
            ) : UiState
        }
    }

    fun cancelIdentCase() {
        _uiState.update { UiState.Loading }

        viewModelScope.launch {
            val result = cancelIdentCaseUseCase.launch(
                "IDENTIFY_IN_ANOTHER_WAY",
                ""
            ).first()

            // stop runs after the cancel result arrives, whether the cancel succeeded or failed.
            eidWorkflow.stop()

            // On failure the plugin closes; on success the returned string opens as a URL in-app
            // rather than in an external tab.
            when (result) {
                is ResultWrapper.Error -> _action.emit(Action.ClosePlugin)
                is ResultWrapper.Success -> _action.emit(Action.NavigateToUrl(result.data, false))
            }
        }
    }

    fun consumeAction() {
        _action.update { null }
    }

    fun getPinInformation() {
        viewModelScope.launch {
            _uiState.emit(UiState.Loading)
            val result = getPinInformationUseCase.launch().first()
            // Errors go only to the action flow, so uiState stays Loading after a failed load.
            when (result) {
                is ResultWrapper.Error -> _action.emit(Action.NavigateWithError(result.error))
                is ResultWrapper.Success -> _uiState.emit(UiState.Success(result.data))
            }
        }
    }

    fun handleUrlNavigation(url: String) {
        val path = Uri.parse(url).lastPathSegment ?: ""
        if (path.equals("cancel", true)) {
            cancelIdentCase()
            return
        }
        _action.update { Action.NavigateToUrl(url, true) }
    }
}
