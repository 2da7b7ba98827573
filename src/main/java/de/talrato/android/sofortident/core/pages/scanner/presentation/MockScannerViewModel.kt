/*
 * Turns JSON typed into a mock scanner screen into a scan result and reports the outcome as a
 * one-shot navigation action. The screen writes the text with setPuppetryValue, calls submit,
 * observes action, and calls consumeAction once it has handled a navigation. The input text and
 * the pending action are kept in two separate StateFlows.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain.JsonToScanResultUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MockScannerViewModel @AssistedInject constructor(
  private val puppetryJsonToScanResultUseCase: JsonToScanResultUseCase,
) : ViewModel() {
  private val _state = MutableStateFlow(UiState.Default)
  val state: StateFlow<UiState> = _state.asStateFlow()

  /**
   * A StateFlow replays its latest value and skips equal values. Resetting to Idle through
   * consumeAction stops an action from being handled again on a new collect. It also lets a second
   * submit of the same JSON emit again, because an equal NavigateWithResult would otherwise be
   * dropped.
   */
  private val _action = MutableStateFlow<Action>(Action.Idle)
  val action: StateFlow<Action> = _action.asStateFlow()

  fun consumeAction() {
    _action.update { Action.Idle }
  }

  fun setPuppetryValue(value: String) {
    _state.update { it.copy(jsonValue = value) }
  }

  fun submit() {
    viewModelScope.launch {
      // The text is read when the coroutine runs, so edits made after submit returns but before
      // the launch executes are still picked up.
      val jsonValue = _state.value.jsonValue
      try {
        val compact = puppetryJsonToScanResultUseCase.launch(jsonValue)
        _action.update { Action.NavigateWithResult(compact) }
      } catch (exception: Exception) {
        logCrashReportingMessage("Mock Scanner: Could not parse the json")
        logCrashReportingException(InfoException("Mock Scanner: Json error", exception))
        _action.update {
          Action.NavigateWithError(
            error = BasicAppError.AppUnknownError
          )
        }
      }
    }
  }

  data class UiState(
    val jsonValue: String,
  ) {
    companion object {
      val Default = UiState(
        jsonValue = ""
      )
    }
  }

  sealed interface Action {
    data object Idle : Action
    data class NavigateWithResult(val compact: ScanResultCompact) : Action
    data class NavigateWithError(val error: BasicAppError) : Action
  }

  /**
   * The assisted factory through which the screen obtains this view model; the use case is
   * injected, not passed in.
   */
  @AssistedFactory
  interface Creator : AssistedViewModelCreator<MockScannerViewModel>
}
