/*
 * Drives the screen that introduces the ID scan by loading its entry texts, then fetching
 * animation content from the entry's image URL. The outcome is either a filled-in Success state or
 * a pending error navigation. Two state flows carry this: uiState holds Loading or Success, while
 * action holds Idle or NavigateWithError until the UI calls consumeAction. getIdScanEntry starts
 * the load and hands a successful entry to handleSuccessResult, which launches a second coroutine
 * for the URL fetch.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model.IdScanEntry
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetIdScanEntryUseCase
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetUrlContentUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdScanEntryViewModel @AssistedInject constructor(
    private val getIdScanEntryUseCase: GetIdScanEntryUseCase,
    private val getUrlContentUseCase: GetUrlContentUseCase,
    private val getNativeStepsUseCase: GetNativeStepsUseCase
) : ViewModel() {

    companion object {
        sealed interface UiState {
            data object Loading : UiState
            /**
             * lottieAnimation holds the content returned by the URL fetch, not the URL itself.
             */
            data class Success(
                val ctaButton: String,
                val details: String,
                val title: String,
                val lottieAnimation: String
            ) : UiState
        }

        sealed interface Action {
            data object Idle : Action
            data class NavigateWithError(val error: BasicAppError) : Action
        }
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Because the action is kept as state, an error stays pending and is replayed to every new
     * collector until consumeAction resets it to Idle.
     */
    private val _action = MutableStateFlow<Action>(Action.Idle)
    val action: StateFlow<Action> = _action.asStateFlow()

    private fun handleSuccessResult(entry: IdScanEntry) {
        viewModelScope.launch {
            val jsonLottie = getUrlContentUseCase.launch(entry.imageUrl)
            // A null or blank fetch result counts as a failure: uiState is left at Loading and
            // only the action changes.
            if (jsonLottie.isNullOrBlank()) {
                logCrashReportingException(InfoException("EidEntry: Scan entry lottie animation is empty"))
                _action.update { Action.NavigateWithError(BasicAppError.AppUnknownError) }
            } else {
                _uiState.update {
                    UiState.Success(
                        ctaButton = entry.ctaButton,
                        details = entry.details,
                        title = entry.title,
                        lottieAnimation = jsonLottie
                    )
                }
            }
        }
    }

    /**
     * Call this once an action has been handled, or the same NavigateWithError remains the current
     * value.
     */
    fun consumeAction() {
        _action.update { Action.Idle }
    }

    fun getEidNativeSteps(): List<CaseConfig.Step> = getNativeStepsUseCase.launch()

    fun getIdScanEntry(force: Boolean = false) {
        // A loaded screen is not reloaded unless force is true; any state other than Success
        // starts a new load.
        if (_uiState.value is UiState.Success && !force) return

        _uiState.update { UiState.Loading }
        viewModelScope.launch {
            // Only the first emission of the use case's flow is used.
            val idScanEntryResult = getIdScanEntryUseCase.launch().first()
            when (idScanEntryResult) {
                is ResultWrapper.Error -> {
                    // uiState stays at the Loading value set above, so a later call will retry the
                    // load.
                    _action.update { Action.NavigateWithError(idScanEntryResult.error) }
                }

                is ResultWrapper.Success -> {
                    handleSuccessResult(idScanEntryResult.data)
                }
            }
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<IdScanEntryViewModel>
}
