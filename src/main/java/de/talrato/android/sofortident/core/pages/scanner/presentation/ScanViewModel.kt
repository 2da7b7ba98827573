/*
 * Runs a document-scanning screen. It opens the scanner with the scanner flow from the flow config
 * and takes the scanner's outcome through handleScanResult. It sends completed results to the
 * backend through SendScanUseCase and tells the UI what to do through an action StateFlow and a
 * loading flag. SavedStateHandle keeps the remaining retry count and a marker that a scanner
 * result is awaited, so a recreated ViewModel keeps its retry count and does not open a second
 * scanner. A result whose send failed with a network error stays in memory, and a later
 * requestScannerOrCheckResult() call with no argument resends it.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException
import com.microblink.blinkid.licence.exception.LicenceLockedException
import com.microblink.blinkid.licence.exception.RemoteLicenceCheckException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedSavedStateViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ScanViewModel @AssistedInject constructor(
    private val sendScanDataUseCase: SendScanUseCase,
    private val getFlowConfigUseCase: GetFlowConfigUseCase,
    @Assisted private val handle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Creator : AssistedSavedStateViewModelCreator<ScanViewModel>

    sealed interface ErrorType {
        data object NoInternetConnection : ErrorType

        data class AppError(val error: BasicAppError) : ErrorType
    }

    data class UiState(
        val isLoading: Boolean = false
    )

    sealed interface Action {
        object Idle : Action
        object NavigateBack : Action
        data class StartScanner(val mode: FlowCaseConfig.ScannerFlow) : Action
        data class ShowError(val error: ErrorType) : Action
        data class Navigate(val url: String) : Action
    }

    companion object {
        const val MAX_FAILS = 5
        const val MAX_ALLOWED_MISMATCH_PER_FIELD = 1

        private const val KEY_ATTEMPTS = "attempts"
        private const val WAITING_FOR_SCANNER_RESULT = "WAITING_FOR_SCANNER_RESULT"
        private const val DELAY_NEXT_ATTEMPT_IN_MS = 200L
    }

    /**
     * Starts at MAX_FAILS on first creation and is restored from the handle after recreation. Each
     * generic scanner error lowers it by one: from 5, errors one to four retry (4, 3, 2, 1 left)
     * and the fifth (0 left) shows the unknown error.
     */
    private var scanFailCounter = handle.get<Int>(KEY_ATTEMPTS) ?: MAX_FAILS
    /**
     * Held only in memory, not in the handle. Success and non-network errors clear it, while
     * network errors keep it so it can be resent.
     */
    private var localScanResult: ScanResultCompact? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A StateFlow replays its current value to each new collector, so consumeAction resets it to
     * Idle after the UI has handled an action.
     */
    private val _action = MutableStateFlow<Action>(Action.Idle)
    val action: StateFlow<Action> = _action.asStateFlow()

    private fun handleScannerCancelation() {
        logCrashReportingMessage("Scan: Cancel scanner flow")

        viewModelScope.launch {
            _action.value = Action.NavigateBack
        }
    }

    private fun handleScannerError(e: Throwable) {
        logCrashReportingMessage("Scan: Scan failed")
        // Camera, recognizer and licence exceptions from the SDK fail at once without using a
        // retry. A failed remote licence check is reported as no internet connection. Any other
        // throwable counts against the retry budget.
        when (e) {
            is com.microblink.blinkid.hardware.camera.AutofocusUnsupportedException,
            is com.microblink.blinkid.hardware.camera.CameraResolutionException,
            is com.microblink.blinkid.recognition.NativeRecognizerException,
            is LicenceLockedException,
            is InvalidLicenceKeyException -> {
                showUnknownError()
            }

            is RemoteLicenceCheckException -> {
                _action.value = Action.ShowError(ErrorType.NoInternetConnection)
            }

            else -> {
                scanFailCounter--
                if (scanFailCounter > 0) {
                    logCrashReportingMessage("Scan: Retry scan. $scanFailCounter attempts left")
                    requestScanner(DELAY_NEXT_ATTEMPT_IN_MS)
                } else {
                    logCrashReportingMessage("Scan: Retry scan. 0 attempts left")
                    showUnknownError()
                }
                // Stored after both branches so the lowered count survives process or ViewModel
                // recreation.
                handle[KEY_ATTEMPTS] = scanFailCounter
            }
        }
    }

    private fun onError(error: BasicAppError) {
        logCrashReportingMessage("Scan: Receive an error from BE request ${error::class.java.simpleName}")
        // A network error keeps the result, so calling requestScannerOrCheckResult without an
        // argument later sends it again instead of scanning anew.
        if (error !is BasicAppError.AppNetworkError) {
            localScanResult = null
        }
        _uiState.value = _uiState.value.copy(isLoading = false)
        _action.value = Action.ShowError(ErrorType.AppError(error))
    }

    private fun onSuccess(result: ScanResult) {
        logCrashReportingMessage("Scan: Result has successfully been sent to BE")
        localScanResult = null
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = false)
            _action.value = Action.Navigate(result.redirectUrl)
        }
    }

    private fun processScanData(result: ScanResultCompact?) {
        logCrashReportingMessage("Scan: Processing scan result")
        requestScannerOrCheckResult(result)
    }

    private fun requestScanner(delayInMs: Long = 0L) {
        // Set synchronously, before the coroutine starts, so any argument-less
        // requestScannerOrCheckResult call made while the scanner is open returns early instead of
        // opening it twice.
        handle[WAITING_FOR_SCANNER_RESULT] = true

        viewModelScope.launch {
            showLoading()

            // Zero for a first request and DELAY_NEXT_ATTEMPT_IN_MS (200 ms) for automatic retries
            // after a scanner error.
            delay(delayInMs)

            // The config lookup suspends, so the loading flag set just before stays visible until
            // the StartScanner action is emitted.
            val config = getFlowConfigUseCase.launch()
            _uiState.value = _uiState.value.copy(isLoading = false)
            _action.value = Action.StartScanner(config.scannerFlow)
        }
    }

    private suspend fun sendScanData(localResult: ScanResultCompact) {
        logCrashReportingMessage("Scan: Sending result to BE")
        // Collection runs inside the caller's coroutine. The waiting marker is removed on each
        // emission before onSuccess or onError clears the loading flag.
        sendScanDataUseCase.launch(localResult).collect { result ->
            handle.remove<Boolean>(WAITING_FOR_SCANNER_RESULT)

            when (result) {
                is ResultWrapper.Success -> onSuccess(result.data)
                is ResultWrapper.Error -> onError(result.error)
            }
        }
    }

    private fun showLoading() {
        _uiState.value = _uiState.value.copy(isLoading = true)
    }

    private fun showUnknownError() {
        logCrashReportingMessage("Scan: Show unknown error")

        logCrashReportingException(InfoException("Scan: Fail case due to the scan error"))
        _action.value = Action.ShowError(ErrorType.AppError(BasicAppError.AppUnknownError))
    }

    fun consumeAction() {
        _action.value = Action.Idle
    }

    /**
     * Entry point for the scanner's outcome. Completed passes a non-null result on to
     * requestScannerOrCheckResult, which skips the waiting check because it has an argument and
     * proceeds straight to sending.
     */
    fun handleScanResult(result: ScanningResult) {
        logCrashReportingMessage("Scan: Obtain scanning result")
        when (result) {
            is ScanningResult.Completed -> processScanData(result.result)
            is ScanningResult.Canceled -> handleScannerCancelation()
            is ScanningResult.Error -> handleScannerError(result.throwable)
            is ScanningResult.Unknown -> showUnknownError()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the waiting marker when the ViewModel is cleared.
        handle.remove<Boolean>(WAITING_FOR_SCANNER_RESULT)
    }

    /**
     * @param localResult is optional. If null, a kept result is resent, otherwise a new scan is requested unless scanner results are already awaited
     */
    fun requestScannerOrCheckResult(localResult: ScanResultCompact? = null) {
        logCrashReportingMessage("Scan: Request scanner or check stored results")
        // Only argument-less calls are blocked. For example, a call with a fresh scan result
        // proceeds while the marker is set, but a bare call, such as one made when the screen is
        // shown again, returns here.
        if (handle.contains(WAITING_FOR_SCANNER_RESULT) && localResult == null) {
            logCrashReportingMessage("Scan:Scanner results are being waited. Skip current scanner request")
            return
        }

        viewModelScope.launch {
            // A passed result replaces the kept one, and a null argument falls back to whatever
            // was kept from an earlier failed network send.
            localScanResult = localResult ?: localScanResult

            showLoading()

            // localScanResult falls back to the kept result when no argument is passed.
            if (localScanResult == null) {
                logCrashReportingMessage("Scan: No locally stored scan result found. Proceed with new scan attempt")
                // requestScanner starts its own coroutine and sets the waiting marker, so this
                // coroutine ends right after the call.
                requestScanner()
            } else {
                // We have previous results - use those values
                localScanResult?.let {
                    logCrashReportingMessage("Scan: Ready to send result to BE")
                    // Loading stays on while this suspends; onSuccess or onError turns it off.
                    sendScanData(it)
                }
            }
        }
    }
}
