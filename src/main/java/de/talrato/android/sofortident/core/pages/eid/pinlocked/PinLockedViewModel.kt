/*
 * Keeps the PIN-locked page state in a StateFlow and offers two user actions, each of which
 * cancels the ident case through the use case before publishing a one-shot Action. The cancel
 * result is not checked, so the action is set either way. The screen must call consumeAction after
 * handling it.
 */
package de.talrato.android.sofortident.core.pages.eid.pinlocked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PinLockedViewModel @Inject constructor(
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase
) : ViewModel() {

    companion object {

        /**
         * An action of null means nothing is pending for the screen.
         */
        data class UiState(
            val isOverlayProgressDisplayed: Boolean,
            val isCtaProgressDisplayed: Boolean,
            val action: Action? = null
        ) {

            companion object {

                val Default: UiState =
                    UiState(
                        isOverlayProgressDisplayed = false,
                        isCtaProgressDisplayed = false
                    )
            }
        }

        sealed interface Action {

            data object CancelIdentCase : Action

            data object NavigateToAusweisApp2 : Action
        }
    }

    private val _uiState = MutableStateFlow(UiState.Default)
    val uiState = _uiState.asStateFlow()

    /**
     * Only the first emission of the use case's flow is awaited; the result is true only for
     * ResultWrapper.Success.
     */
    private suspend fun performCancelIdentCase(
        context: String = "PIN_LOCKED",
        errorDescription: String = ""
    ): Boolean =
        cancelIdentCaseUseCase.launch(context, errorDescription).first() is ResultWrapper.Success

    fun cancelIdentCase() {
        // Set synchronously, before the coroutine starts, so progress is visible at once.
        _uiState.update { it.copy(isCtaProgressDisplayed = true) }

        viewModelScope.launch {
            performCancelIdentCase()

            // Runs only after the first emission arrives, and sets the action whatever the Boolean
            // was.
            _uiState.update { it.copy(isCtaProgressDisplayed = true, action = Action.CancelIdentCase) }
        }
    }

    /**
     * Only the action is reset; the progress flags keep their values.
     */
    fun consumeAction() {
        _uiState.update { state ->
            state.copy(action = null)
        }
    }

    fun navigateToAusweisApp2() {
        // The screen swaps its content for a full-size spinner while this flag is true.
        _uiState.update { it.copy(isOverlayProgressDisplayed = true) }

        viewModelScope.launch {
            performCancelIdentCase()

            _uiState.update { it.copy(action = Action.NavigateToAusweisApp2) }
        }
    }
}
