package de.talrato.android.sofortident.core.pages.eid

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase
import de.talrato.android.sofortident.core.pages.eid.data.EidStatus
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidSessionIdUseCase
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig.EidFlow
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EidAuthenticationViewModel @AssistedInject constructor(
    private val eidWorkflow: EidWorkflow,
    private val getNativeStepsUseCase: GetNativeStepsUseCase,
    private val fetchEidTokenUseCase: FetchEidTokenUseCase,
    private val startEidAuthenticationUseCase: StartEidAuthenticationUseCase,
    private val getEidSessionIdUseCase: GetEidSessionIdUseCase,
    private val getFlowConfigUseCase: GetFlowConfigUseCase,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) : ViewModel() {

    /**
     * Null until init is called.
     */
    private val _uiState = MutableStateFlow<UiState?>(null)
    val uiState = _uiState.asStateFlow()

    /**
     * Null until the flow config has been loaded in init.
     */
    private val _nfcDispatcherMode = MutableStateFlow<NfcDispatcherMode?>(null)
    val nfcDispatcherMode = _nfcDispatcherMode.asStateFlow()

    val eidStatus: Flow<EidStatus> = eidWorkflow.eidStatus

    fun displayPinChangedToast() {
        viewModelScope.launch {
            // Waits 1 s, shows the toast for 5 s, then hides it, 6 s in total. Before init the
            // state is null, and both updates leave it null.
            delay(TimeUnit.SECONDS.toMillis(1))
            _uiState.update { it?.copy(isPinChangedToastDisplayed = true) }.also {
                delay(TimeUnit.SECONDS.toMillis(PIN_TOAST_DISPLAY_TIME_SEC))
            }
            _uiState.update { it?.copy(isPinChangedToastDisplayed = false) }
        }
    }

    /**
     * Fetches an eID token and starts the authentication process with it
     */
    fun fetchEidToken() {
        viewModelScope.launch {
            // Only the first result is used. On error nothing further happens and the UI state is
            // not changed.
            when (val result = fetchEidTokenUseCase.launch().first()) {
                is ResultWrapper.Error -> {}
                is ResultWrapper.Success -> {
                    startEidAuthenticationUseCase.launch(result.data)
                }
            }
        }
    }

    /**
     * Returns the native eID steps
     */
    fun getEidNativeSteps() = getNativeStepsUseCase.launch()

    fun getEidSessionId() = getEidSessionIdUseCase.launch()

    /**
     * Initiates the eID SDK.
     *
     * Sets the UI state, picks the NFC dispatcher mode from the flow config and initializes
     * the SDK when the case id differs from the workflow's one.
     *
     * Depending on the current eID status, the SDK is started, an eID token is fetched
     * (when the user is at the permissions page after a PIN change) or the running operation is cancelled.
     */
    fun init(entryPoint: EntryPoint?, displayPinChangedMessage: Boolean) {
        // Replaces the whole state, so a re-init resets the toast flag. This must run before the
        // coroutine below, since the ChangePinCompleted branch reads entryPoint from it. A null
        // entry point defaults to EidEntry.
        _uiState.update {
            UiState(
                entryPoint = entryPoint ?: EntryPoint.EidEntry,
                displayPinChangedMessage = displayPinChangedMessage,
                isPinChangedToastDisplayed = false,
            )
        }
        viewModelScope.launch {
            val config = getFlowConfigUseCase.launch()
            _nfcDispatcherMode.update {
                // Only the FULL flow lets NFC tags through; SKIP and SIMULATED both ignore them.
                when (config.eidFlow) {
                    EidFlow.FULL -> NfcDispatcherMode.Full
                    else -> NfcDispatcherMode.Ignore
                }
            }
            // The SDK is initialized only when the workflow holds a different case id, so calling
            // init again for the same case skips re-initialization.
            if (eidWorkflow.caseId != config.caseId) {
                // Exhaustive over EidFlow, so a new flow value must be mapped here before this
                // compiles. SIMULATED is passed as "MOCK".
                val mode = when (config.eidFlow) {
                    EidFlow.FULL -> "FULL"
                    EidFlow.SKIP -> "SKIP"
                    EidFlow.SIMULATED -> "MOCK"
                }
                eidWorkflow.initializeSdk(mode, getCaseIdUseCase.launch())
            }

            // Suspends until the workflow emits its first status; that snapshot alone decides the
            // branch below, and later status changes are not re-evaluated here.
            val eidStatus = eidWorkflow.eidStatus.stateIn(this)

            Log.d("qqaazz", "current status: ${eidStatus.value}")
            when (eidStatus.value) {
                is EidStatus.NotStarted -> {
                    // SDK is not started, so we try to start it here
                    eidWorkflow.startSdk()
                }

                is EidStatus.ChangePinCompleted -> {
                    // if user is at the permissions page, we start fetching an eid token
                    if ((_uiState.value?.entryPoint ?: null) == EntryPoint.EidPermissions) {
                        fetchEidToken()
                    }
                }

                else -> {
                    // SDK already in use, so the running operation is cancelled
                    eidWorkflow.cancel()
                }
            }
        }
    }

    fun stopAusweisSdk() {
        viewModelScope.launch {
            eidWorkflow.stop()
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<EidAuthenticationViewModel>

    companion object {
        private const val PIN_TOAST_DISPLAY_TIME_SEC = 5L

        data class UiState(
            val entryPoint: EntryPoint,
            val displayPinChangedMessage: Boolean,
            val isPinChangedToastDisplayed: Boolean,
        )
    }
}
