/*
 * Drives an eID PIN change on the device: the user types a 5-digit transport PIN, then a 6-digit
 * new PIN and its confirmation. The screen can also switch to CAN entry, card scanning or a locked
 * state. On creation it reads the flow config to pick the NFC dispatcher mode and starts or
 * restarts the eID workflow. It then watches its own UI state so a PIN is submitted as soon as its
 * last digit is typed. Workflow statuses replace the whole UI state, and the digit and backspace
 * methods edit the current state. Navigation is sent through a separate action flow that the UI
 * must clear with consumeAction.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.eid.data.EidStatus
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PinMigrationViewModel @AssistedInject constructor(
    private val eidWorkflow: EidWorkflow,
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase,
    private val getFlowConfigUseCase: GetFlowConfigUseCase,
) : ViewModel() {
    /**
     * Starts as Loading and stays there until a workflow status maps to a screen.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds at most one pending navigation event. Because it is a StateFlow, the event is
     * delivered again to any new collector until consumeAction resets it to null.
     */
    private val _action = MutableStateFlow<Action?>(null)
    val action = _action.asStateFlow()

    /**
     * Stays null until the flow config has been read in init; FULL maps to Full and any other
     * eidFlow maps to Ignore.
     */
    private val _nfcDispatcherMode = MutableStateFlow<NfcDispatcherMode?>(null)
    val nfcDispatcherMode = _nfcDispatcherMode.asStateFlow()

    /**
     * The new PIN captured when leaving EnterNewPin, because that state is replaced by
     * ConfirmNewPin and its value would otherwise be lost.
     */
    private var newPinValue: String? = null

    /**
     * Set by flagCanAsSubmitted; while true, an AwaitCan status opens CAN entry with a wrong-CAN
     * error instead of the CAN info screen.
     */
    var isCanSubmitted = false

    /**
     * These three fields remember the value that was auto-submitted for each PIN step. A later
     * state that keeps the same complete value does not submit it again, for example hidePinInfo
     * copying a 5-digit transport PIN. Adding or deleting a digit clears the matching field.
     */
    private var lastSubmittedTransportPin = ""
    private var lastSubmittedPin = ""
    private var lastSubmittedConfirmationPin = ""

    init {
        // The dispatcher mode is emitted first, and init() then starts its own coroutine. This
        // coroutine stays suspended in collectLatest on uiState for the lifetime of the ViewModel.
        viewModelScope.launch {
            _nfcDispatcherMode.emit(
                when (getFlowConfigUseCase.launch().eidFlow) {
                    FlowCaseConfig.EidFlow.FULL -> NfcDispatcherMode.Full
                    else -> NfcDispatcherMode.Ignore
                }
            )
            init()
            uiState.collectLatest {
                checkCompletedPin(it)
            }
        }
    }

    // Submits a PIN automatically once it reaches its full length and was not submitted yet
    private fun checkCompletedPin(it: UiState) {
        when (it) {
            is UiState.EnterTransportPin -> {
                // Example: the value goes from "1234" to "12345"; the length is 5 and it differs
                // from the empty guard, so it is stored and passed to setPin once.
                if (it.pinValue.length == TRANSPORT_PIN_LENGTH
                    && it.pinValue != lastSubmittedTransportPin
                ) {
                    lastSubmittedTransportPin = it.pinValue
                    submitTransportPin()
                    return
                }
            }

            is UiState.EnterNewPin -> {
                if (it.pinValue.length == NEW_PIN_LENGTH
                    && it.pinValue != lastSubmittedPin
                ) {
                    lastSubmittedPin = it.pinValue
                    // A complete new PIN is not sent to the workflow here; it only moves to the
                    // confirmation screen, which stores it in newPinValue.
                    navigateToConfirmNewPin()
                    return
                }
            }

            is UiState.ConfirmNewPin -> {
                if (it.confirmPinValue.length == NEW_PIN_LENGTH
                    && it.confirmPinValue != lastSubmittedConfirmationPin
                ) {
                    lastSubmittedConfirmationPin = it.confirmPinValue
                    submitNewPin()
                    return
                }
            }
            else -> {}
        }
    }

    /**
     * If the workflow is not running, the SDK is started, and a later SdkStarted status starts the
     * PIN change. Otherwise the running workflow is cancelled and, after a one-second pause, the
     * current status is read. After a completed authentication or PIN change, the PIN change
     * starts directly; any other status stops the SDK and starts it again.
     */
    private fun init() {
        viewModelScope.launch {
            if (!eidWorkflow.isStarted) {
                eidWorkflow.startSdk()
                observeEidStatuses()
            } else {
                eidWorkflow.cancel()
                delay(1_000)
                // This suspending stateIn waits for the first status and keeps collecting in
                // viewModelScope, so value holds the latest status at this point.
                val eidStatus = eidWorkflow.eidStatus.stateIn(viewModelScope)
                when (eidStatus.value) {
                    is EidStatus.AuthenticationCompleted,
                    is EidStatus.ChangePinCompleted,
                        -> {
                        eidWorkflow.startChangePin()
                        observeEidStatuses()
                    }

                    else -> {
                        eidWorkflow.stop()
                        eidWorkflow.startSdk()
                        observeEidStatuses()
                    }
                }
            }
        }
    }

    /**
     * Returns false outside ConfirmNewPin. A null newPinValue never equals the non-null
     * confirmation value, so it also gives false.
     */
    private fun isNewPinMatchConfirmation(): Boolean {
        val state = _uiState.value
        if (state !is UiState.ConfirmNewPin) return false
        return newPinValue == state.confirmPinValue
    }

    private fun observeEidStatuses() {
        viewModelScope.launch {
            // collectLatest lets each new status cancel the handling of the previous one; each
            // handled status replaces the whole UI state.
            eidWorkflow.eidStatus.collectLatest { status ->
                Log.w("PinMigrationViewModel", "type=${eidWorkflow.workflowType}, eidStatus=$status")
                when (status) {
                    EidStatus.SdkStarted -> {
                        // This finishes the fresh-start path from init(): once the SDK reports it
                        // is running, the PIN change is requested.
                        eidWorkflow.startChangePin()
                    }

                    EidStatus.PinLocked -> {
                        _uiState.update {
                            UiState.PinLocked
                        }
                    }

                    is EidStatus.ChangePinCompleted -> {
                        // Counts as success only when the flag is true and no reason is given. A
                        // reason, even alongside success, is logged and leads to the entry screen
                        // without the PIN-changed message.
                        if (status.result.success && status.result.reason == null) {
                            navigateToEidEntry(true)
                        } else {
                            logCrashReportingMessage(
                                "PIN change error: ${status.result.reason}"
                            )
                            navigateToEidEntry(false)
                        }
                    }

                    is EidStatus.AwaitPin -> {
                        // Only react while the workflow is changing the PIN
                        if (eidWorkflow.workflowType != EidWorkflow.Type.ChangePin) return@collectLatest

                        _uiState.update {
                            // Each AwaitPin resets the transport PIN to empty. The status's error
                            // flag is passed through, and attempts falls back to 3 when the status
                            // carries no count.
                            UiState.EnterTransportPin(
                                pinValue = "",
                                isError = status.isError,
                                attempts = status.attempts ?: 3,
                                showProceedButton = false,
                                showBackspaceButton = false,
                                showPinInfo = false,
                            )
                        }
                    }

                    is EidStatus.AwaitNewPin -> {
                        // Only react while the workflow is changing the PIN
                        if (eidWorkflow.workflowType != EidWorkflow.Type.ChangePin) return@collectLatest

                        _uiState.update {
                            UiState.EnterNewPin(
                                pinValue = "",
                                pinError = null,
                                showProceedButton = false,
                                showBackspaceButton = false,
                            )
                        }
                    }

                    is EidStatus.AwaitCan -> {
                        // Tells a first CAN request, which shows the info screen, from a repeated
                        // one after the user already submitted a CAN.
                        if (isCanSubmitted) {
                            _uiState.update {
                                UiState.Can.Enter(error = R.string.sofortident_you_entered_wrong_can)
                            }
                        } else {
                            _uiState.update {
                                UiState.Can.Info
                            }
                        }
                    }

                    EidStatus.CardInsertRequested -> {
                        // Only react while the workflow is changing the PIN
                        if (eidWorkflow.workflowType != EidWorkflow.Type.ChangePin) return@collectLatest

                        _uiState.update {
                            UiState.ScanEidCard(progress = null)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Takes only the first emission of the use case flow and reports whether it was a Success;
     * reason defaults to PIN_LOCKED.
     */
    private suspend fun performCancelIdentCase(
        reason: String = "PIN_LOCKED",
        detail: String = ""
    ): Boolean {
        val result = cancelIdentCaseUseCase.launch(reason, detail).first()
        return result is ResultWrapper.Success
    }

    /**
     * Does nothing once 6 digits are present or when the screen is not EnterNewPin. The update
     * writes a copy of the state read earlier, not the value passed to the lambda. Example:
     * "12345" plus digit 6 gives "123456", which checkCompletedPin then turns into the
     * confirmation screen.
     */
    fun appendToNewPin(digit: Int) {
        val newPin = _uiState.value as? UiState.EnterNewPin
        if (newPin?.pinValue?.length == NEW_PIN_LENGTH) {
            return
        }
        lastSubmittedPin = ""
        (_uiState.value as? UiState.EnterNewPin)?.let { state ->
            _uiState.update {
                state.copy(
                    pinValue = state.pinValue + digit,
                    pinError = null,
                    showBackspaceButton = true
                )
            }
        }
    }

    /**
     * Follows the same pattern for the confirmation value; once it reaches 6 digits,
     * checkCompletedPin calls submitNewPin.
     */
    fun appendToNewPinConfirmation(digit: Int) {
        val confirmationPin = _uiState.value as? UiState.ConfirmNewPin
        if (confirmationPin?.confirmPinValue?.length == NEW_PIN_LENGTH) {
            return
        }
        lastSubmittedConfirmationPin = ""
        (_uiState.value as? UiState.ConfirmNewPin)?.let { state ->
            _uiState.update {
                state.copy(
                    confirmPinValue = state.confirmPinValue + digit,
                    showBackspaceButton = true
                )
            }
        }
    }

    /**
     * Limited to 5 digits; the fifth digit triggers setPin through checkCompletedPin.
     */
    fun appendToTransportPin(digit: Int) {
        val pin = _uiState.value as? UiState.EnterTransportPin
        if (pin?.pinValue?.length == TRANSPORT_PIN_LENGTH) {
            return
        }
        lastSubmittedTransportPin = ""
        (_uiState.value as? UiState.EnterTransportPin)?.let { state ->
            _uiState.update {
                state.copy(
                    pinValue = state.pinValue + digit,
                    showBackspaceButton = true
                )
            }
        }
    }

    /**
     * Shows Loading before cancelling; this method starts no new workflow and no new status
     * collection.
     */
    fun cancelCurrentWorkflow() {
        _uiState.update {
            UiState.Loading
        }
        eidWorkflow.cancel()
    }

    /**
     * The cancel result is ignored, so TerminateCase is emitted whether or not the case was
     * cancelled on the server.
     */
    fun cancelIdentCase() {
        _uiState.update {
            UiState.Loading
        }
        viewModelScope.launch {
            performCancelIdentCase()
            _action.update { Action.TerminateCase }
        }
    }

    /**
     * The UI calls this after handling an action so the event is not delivered again.
     */
    fun consumeAction() {
        _action.update { null }
    }

    /**
     * The guard is cleared before the state check, so it is reset even when another screen is
     * shown. The backspace button hides once the value is empty.
     */
    fun deleteLastNewPinConfirmationDigit() {
        lastSubmittedConfirmationPin = ""
        val state = _uiState.value
        if (state !is UiState.ConfirmNewPin) return
        _uiState.update {
            val newConfirmNewPinValue = state.confirmPinValue.dropLast(1)
            state.copy(
                confirmPinValue = newConfirmNewPinValue,
                showProceedButton = false,
                showBackspaceButton = newConfirmNewPinValue.isNotBlank(),
            )
        }
    }

    fun deleteLastNewPinDigit() {
        lastSubmittedPin = ""
        val state = _uiState.value
        if (state !is UiState.EnterNewPin) return
        _uiState.update {
            val newPinValue = state.pinValue.dropLast(1)
            state.copy(
                pinValue = newPinValue,
                showProceedButton = false,
                showBackspaceButton = newPinValue.isNotBlank(),
            )
        }
    }

    fun deleteLastTransportPinDigit() {
        lastSubmittedTransportPin = ""
        val state = _uiState.value
        if (state !is UiState.EnterTransportPin) return
        _uiState.update {
            val newPinValue = state.pinValue.dropLast(1)
            state.copy(
                pinValue = newPinValue,
                showProceedButton = false,
                showBackspaceButton = newPinValue.isNotBlank(),
            )
        }
    }

    /**
     * Affects only how the next AwaitCan status is shown.
     */
    fun flagCanAsSubmitted() {
        isCanSubmitted = true
    }

    /**
     * Only changes the transport PIN screen; on any other screen nothing happens.
     */
    fun hidePinInfo() {
        (_uiState.value as? UiState.EnterTransportPin)?.let { state ->
            _uiState.update {
                state.copy(showPinInfo = false)
            }
        }
    }

    fun navigateToAusweisApp2() {
        _action.update { Action.NavigateToAusweisApp2 }
    }

    fun navigateToCanInfoScreen() {
        _uiState.update {
            UiState.Can.Info
        }
    }

    /**
     * The typed PIN is stored before the state is replaced, because isNewPinMatchConfirmation
     * later compares against it. The confirmation screen starts empty with attempts set to 3.
     */
    fun navigateToConfirmNewPin() {
        val newPinState = _uiState.value as? UiState.EnterNewPin
        newPinState ?: return

        newPinValue = newPinState.pinValue

        _uiState.update {
            UiState.ConfirmNewPin(
                confirmPinValue = "",
                isError = false,
                attempts = 3,
                showProceedButton = false,
                showBackspaceButton = false,
            )
        }
    }

    fun navigateToEidEntry(displayPinChangedMessage: Boolean) {
        _action.update { Action.NavigateToEidEntry(displayPinChangedMessage) }
    }

    /**
     * Opens CAN entry without an error, unlike the AwaitCan path after a submitted CAN.
     */
    fun navigateToEnterCanScreen() {
        _uiState.update {
            UiState.Can.Enter(error = null)
        }
    }

    /**
     * Resets the new PIN screen to empty with no error.
     */
    fun navigateToEnterNewPinScreen() {
        _uiState.update {
            UiState.EnterNewPin(
                pinValue = "",
                pinError = null,
                showProceedButton = false,
                showBackspaceButton = false,
            )
        }
    }

    /**
     * Only changes the transport PIN screen; on any other screen nothing happens.
     */
    fun showPinInfo() {
        (_uiState.value as? UiState.EnterTransportPin)?.let { state ->
            _uiState.update {
                state.copy(showPinInfo = true)
            }
        }
    }

    /**
     * On a mismatch the flow goes back to an empty new PIN screen showing the entries-do-not-match
     * error, and nothing is sent to the workflow. Example: new "123456" with confirmation "123457"
     * leads back to EnterNewPin; typing the digits again clears the guard, so they can be
     * submitted again.
     */
    fun submitNewPin() {
        val newPinValue = (_uiState.value as? UiState.ConfirmNewPin)?.confirmPinValue
        newPinValue ?: return

        if (!isNewPinMatchConfirmation()) {
            _uiState.update {
                UiState.EnterNewPin(
                    pinValue = "",
                    pinError = UiMessage.ResourceMessage(R.string.sofortident_entries_do_not_match),
                    showProceedButton = false,
                    showBackspaceButton = false,
                )
            }
            return
        }

        eidWorkflow.setNewPin(newPinValue)
    }

    fun submitTransportPin() {
        val pinState = _uiState.value as? UiState.EnterTransportPin
        pinState ?: return

        // Sends the value as typed; the length check is done in checkCompletedPin, not here.
        eidWorkflow.setPin(pinState.pinValue)
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<PinMigrationViewModel>

    companion object {
        /**
         * These lengths set both the digit limits in the append methods and the point at which
         * checkCompletedPin auto-submits.
         */
        const val TRANSPORT_PIN_LENGTH = 5
        const val NEW_PIN_LENGTH = 6

        /**
         * One-shot navigation events delivered through action and cleared by consumeAction.
         */
        sealed interface Action {
            data object NavigateToAusweisApp2 : Action
            data class NavigateToEidEntry(val displayPinChangedMessage: Boolean) : Action
            data object TerminateCase : Action
        }

        /**
         * Every screen the PIN change can show; a workflow status or a navigation method replaces
         * the current one as a whole.
         */
        sealed interface UiState {
            data object Loading : UiState
            sealed interface Can : UiState {
                data object Info : Can
                /**
                 * error holds a string resource id, or null when no message is shown.
                 */
                data class Enter(
                    val error: Int?,
                ) : Can
            }
            data class ConfirmNewPin(
                val confirmPinValue: String,
                val isError: Boolean,
                val attempts: Int,
                val showProceedButton: Boolean,
                val showBackspaceButton: Boolean,
            ) : UiState
            data class EnterNewPin(
                val pinValue: String,
                val pinError: UiMessage?,
                val showProceedButton: Boolean,
                val showBackspaceButton: Boolean,
            ) : UiState
            data class EnterTransportPin(
                val pinValue: String,
                val isError: Boolean,
                val attempts: Int,
                val showProceedButton: Boolean,
                val showBackspaceButton: Boolean,
                val showPinInfo: Boolean,
            ) : UiState
            data object PinLocked : UiState
            data class ScanEidCard(val progress: Int?) : UiState
        }
    }
}
