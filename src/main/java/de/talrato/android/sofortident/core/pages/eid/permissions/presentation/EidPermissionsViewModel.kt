/*
 * Loads the eID permissions for a screen and publishes them through two state flows: uiState holds
 * what the screen draws, and action holds a single pending navigation request. loadContent starts
 * a coroutine in viewModelScope that collects FetchPermissionsUseCase. A success replaces the
 * screen state with the loaded permissions, and an error publishes NavigateWithError. Expand and
 * collapse only change a UiState that is already loaded. consumeAction puts action back to Idle,
 * which lets the next request be seen as a new value.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase
import de.talrato.android.sofortident.core.pages.eid.domain.model.Permissions
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EidPermissionsViewModel @Inject constructor(
    private val fetchPermissionsUseCase: FetchPermissionsUseCase,
    private val requestPinUseCase: RequestPinUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, and only handleSuccess turns it into a UiState. Until the first
     * successful load, expand and collapse only log.
     */
    private val _uiState = MutableStateFlow<State>(State.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * A StateFlow drops a value equal to its current one. A second NavigateToCancelDialog without
     * consumeAction in between is therefore not emitted again, while each new NavigateWithError
     * instance is.
     */
    private val _action = MutableStateFlow<Action>(Action.Idle)
    val action = _action.asStateFlow()

    private fun loadToken() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // Each call to loadContent starts another collector.
            fetchPermissionsUseCase.launch()
                .collectLatest { wrapper ->
                    when (wrapper) {
                        is ResultWrapper.Error -> handleError(wrapper.error)
                        is ResultWrapper.Success -> handleSuccess(wrapper.data)
                    }
                }
        }
    }

    private fun handleError(error: BasicAppError) {
        _action.update {
            Action.NavigateWithError(error)
        }
    }

    private fun handleSuccess(permissions: Permissions) {
        // Builds from DEFAULT rather than the previous value, so every successful emission also
        // resets isExpanded to false.
        _uiState.update { uiState ->
            State.UiState.DEFAULT.copy(
                isLoading = false,
                permissions = permissions
            )
        }
    }

    fun loadContent() = loadToken()

    fun navigateToPin() {
        // Does not set any Action.
        requestPinUseCase.launch()
    }

    fun cancelCase() {
        _action.update {
            Action.NavigateToCancelDialog
        }
    }

    fun expandInformation() {
        // The state is checked first because the cast inside update would throw if the state were
        // still Loading.
        val currentState = uiState.value
        if (currentState is State.UiState) {
            _uiState.update { uiState ->
                val state = uiState as State.UiState
                state.copy(isExpanded = true)
            }
        } else {
            // Loading is the only other State, so a call made before a successful load is logged
            // and leaves the state unchanged.
            logCrashReportingException(InfoException("Attempt to change wrong ui state. Expected ${State.UiState::class.simpleName} but $currentState found"))
        }
    }

    fun collapseInformation() {
        val currentState = uiState.value
        if (currentState is State.UiState) {
            _uiState.update { uiState ->
                val state = uiState as State.UiState
                state.copy(isExpanded = false)
            }
        } else {
            logCrashReportingException(InfoException("Attempt to change wrong ui state. Expected ${State.UiState::class.simpleName} but $currentState found"))
        }
    }

    fun consumeAction() {
        _action.update { Action.Idle }
    }

    sealed interface State {
        data object Loading : State
        data class UiState(
            val isLoading: Boolean,
            val isExpanded: Boolean,
            val permissions: Permissions?,
        ) : State {
            companion object {
                val DEFAULT = UiState(
                    isLoading = false,
                    isExpanded = false,
                    permissions = null,
                )
            }
        }
    }

    sealed interface Action {
        data object Idle : Action
        data object NavigateToCancelDialog : Action
        data object NavigateToPinPage : Action
        /**
         * This is a plain class, so equality is by identity: two actions carrying the same
         * BasicAppError still count as different values.
         */
        class NavigateWithError(val error: BasicAppError) : Action
        class NavigateWithLink(val link: String) : Action
    }
}
