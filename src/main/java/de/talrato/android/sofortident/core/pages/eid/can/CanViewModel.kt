/*
 * Drives a six-digit CAN entry keypad: digit and backspace calls edit the CAN in one StateFlow,
 * and a collector started in init submits the CAN through SubmitCanUseCase as soon as it reaches
 * six digits. currentEnteredCan remembers the last submitted value, so each distinct complete
 * entry is submitted once. One-shot navigation and submit events travel in the action field, which
 * the observer clears with consumeAction.
 */
package de.talrato.android.sofortident.core.pages.eid.can

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CanViewModel @Inject constructor(
    private val submitCanUseCase: SubmitCanUseCase,
) : ViewModel() {
    companion object {
        private const val CAN_LENGTH = 6
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.DEFAULT)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    sealed interface Action {
        data object TriggerCanSubmittedEvent : Action
        data object ShowCancelDialog : Action
        data object NavigateToCanHelp : Action
        class OpenImpressumLink(val link: String) : Action
    }

    data class UiState(
        val can: String,
        val showBackspaceButton: Boolean,
        val showProceedButton: Boolean,
        @StringRes val error: Int?,
        val action: Action?,
    ) {
        companion object {
            val DEFAULT = UiState("", false, false, null, null)
        }
    }

    // Saves the CAN which was last typed in the textfield.
    // Is being used to check if the CAN has changed.
    private var currentEnteredCan: String = ""

    init {
        viewModelScope.launch {
            uiState.collect { state ->
                checkCompletedCan(state.can)
            }
        }
    }

    internal fun checkCompletedCan(currentEnteredCan: String) {
        // Every state emission reaches here, including the one proceed itself causes by setting
        // the action. For example, after typing 123456 the first emission submits, and the
        // follow-up emission with the same can fails the inequality check.
        if (currentEnteredCan.length == CAN_LENGTH && this.currentEnteredCan != currentEnteredCan) {
            this.currentEnteredCan = currentEnteredCan
            proceed()
        }
    }

    fun proceed() {
        submitCanUseCase.launch(_uiState.value.can)
        _uiState.update { it.copy(action = Action.TriggerCanSubmittedEvent) }
    }

    private fun UiState.updateCan(newCan: String): UiState {
        // Any edit clears the marker, so deleting back to 12345 and retyping 6 submits 123456
        // again.
        currentEnteredCan = ""
        return copy(
            can = newCan,
            showBackspaceButton = newCan.isNotBlank(),
            error = null,
        )
    }

    fun appendToCurrentCan(digit: Int) {
        // Digits beyond the sixth are ignored.
        if (_uiState.value.can.length >= CAN_LENGTH) {
            return
        }
        _uiState.update { it.updateCan(it.can + digit) }
    }

    fun setCanError(@StringRes error: Int, clearCan: Boolean = false) {
        // The marker is left as it is here, so keeping an unchanged CAN does not trigger another
        // automatic submission.
        _uiState.update { it.copy(can = (if (clearCan) null else it.can) ?: "", error = error) }
    }

    fun deleteLastCanDigit() {
        _uiState.update { it.updateCan(it.can.dropLast(1)) }
    }

    fun navigateToCanInfo() {
        _uiState.update { it.copy(action = Action.NavigateToCanHelp) }
    }

    fun navigateToCancelDialog() {
        _uiState.update { it.copy(action = Action.ShowCancelDialog) }
    }

    fun consumeAction() {
        _uiState.update { it.copy(action = null) }
    }
}
