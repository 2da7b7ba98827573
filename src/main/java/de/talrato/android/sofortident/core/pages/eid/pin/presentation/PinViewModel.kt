/*
 * Holds the PIN entry screen's state in one StateFlow and turns keypad input into a submitted PIN
 * plus a navigation action. Digit and backspace calls rebuild the state through updatePin. A
 * collector started in init checks every emitted state and submits automatically once six
 * characters are present. proceed hands the PIN to the submit use case and sets an action, which
 * consumeAction later clears.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidPinRetryCounterUseCase
import de.talrato.android.sofortident.core.pages.eid.pin.domain.usecase.SubmitPinUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PinViewModel @Inject constructor(
    private val submitPinUseCase: SubmitPinUseCase,
    private val getEidPinRetryCounterUseCase: GetEidPinRetryCounterUseCase,
    private val eidWorkflow: EidWorkflow
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.DEFAULT)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Remember the pin that was submitted in auto-submit. Reset when the pin is updated
    private var lastSubmittedPin = ""

    /**
     * The collector also receives the initial DEFAULT state, whose empty PIN fails the length
     * check, so nothing is submitted at startup.
     */
    init {
        viewModelScope.launch {
            uiState.collectLatest {
                checkCompletedPin(it.pin)
            }
        }
    }

    /**
     * The parameter shadows the field. For example, typing the sixth digit of "123456" submits
     * once. A later setError re-emits the same PIN, which now matches the field, so it is not
     * submitted again. Only a six-character PIN qualifies, so auto-submit never fires in
     * five-digit mode.
     */
    internal fun checkCompletedPin(lastSubmittedPin: String) {
        if (lastSubmittedPin.length == 6 && lastSubmittedPin != this.lastSubmittedPin) {
            this.lastSubmittedPin = lastSubmittedPin
            proceed()
        }
    }

    data class UiState(
        val pin: String,
        val defaultPinLength: Int,
        val showBackspaceButton: Boolean,
        val showProceedButton: Boolean,
        val error: String?,
        val action: Action?
    ) {
        companion object {

            val DEFAULT = UiState(
                pin = "",
                defaultPinLength = PIN_LENGTH_SIX,
                showBackspaceButton = false,
                showProceedButton = false,
                error = null,
                action = null

            )
        }
    }

    sealed interface Action {
        data object NavigateToTransportPin : Action
        data object NavigateToPinInfo : Action
        data object NavigateToCancelDialog : Action
        data object NavigateToNfcScanIntro : Action
    }

    fun getPinRetryCounter() = getEidPinRetryCounterUseCase.launch()

    fun setError(error: String?) {
        _uiState.update {
            it.copy(error = error)
        }
    }

    fun appendToCurrentPin(digit: Int) {
        with(_uiState.value) {
            // Extra digits are ignored once the selected length is reached. In five-digit mode, a
            // sixth press leaves "12345" unchanged.
            if (pin.length >= defaultPinLength) return

            _uiState.update {
                // The Int is appended as its decimal text, so "12" plus 3 gives "123".
                updatePin(it, it.pin + digit)
            }
        }
    }

    fun deleteLastPinDigit() {
        _uiState.update {
            // dropLast on an empty PIN returns an empty string, so backspace there only clears the
            // error and the remembered PIN.
            updatePin(it, it.pin.dropLast(1))
        }
    }

    fun proceed() {
        // The current PIN is submitted whatever its length. The action then asks the screen to
        // move to the NFC scan intro.
        submitPinUseCase.launch(_uiState.value.pin)
        _uiState.update {
            it.copy(action = Action.NavigateToNfcScanIntro)
        }
    }

    private fun updatePin(state: UiState, pin: String): UiState {
        // Clearing the remembered PIN on every edit lets the same six digits trigger auto-submit
        // again after a deletion and retype.
        lastSubmittedPin = ""
        return with(state) {
            copy(
                pin = pin,
                showBackspaceButton = pin.isNotBlank(),
                showProceedButton = pin.length == defaultPinLength,
                error = null,
                action = action
            )
        }
    }

    fun navigateToPinInfo() {
        _uiState.update {
            it.copy(action = Action.NavigateToPinInfo)
        }
    }

    fun navigateToCancelDialog() {
        _uiState.update {
            it.copy(action = Action.NavigateToCancelDialog)
        }
    }

    fun navigateToTransportPin() {
        _uiState.update {
            it.copy(action = Action.NavigateToTransportPin)
        }
    }

    fun togglePinLength() {
        _uiState.update {
            // The length alternates between five and six, and the typed PIN is discarded. The
            // error and the remembered PIN are left unchanged.
            val pinLength = if (_uiState.value.defaultPinLength == PIN_LENGTH_FIVE)
                PIN_LENGTH_SIX
            else
                PIN_LENGTH_FIVE
            it.copy(
                pin = "",
                showProceedButton = false,
                showBackspaceButton = false,
                defaultPinLength = pinLength
            )
        }
    }

    fun consumeAction() {
        // After this, later emissions carry no navigation request until another action is set.
        _uiState.update {
            it.copy(action = null)
        }
    }

    companion object {
        const val PIN_LENGTH_FIVE = 5
        const val PIN_LENGTH_SIX = 6
    }
}
