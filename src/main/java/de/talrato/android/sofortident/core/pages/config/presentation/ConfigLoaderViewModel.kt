package de.talrato.android.sofortident.core.pages.config.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for loading tenant configuration and
 * emitting navigation actions based on the result.
 */
class ConfigLoaderViewModel @AssistedInject constructor(
    private val getTenantConfigUseCase: FetchCaseConfigUseCase,
    private val isEidFlowUseCase: IsEidFLowUseCase
) : ViewModel() {

    /**
     * StateFlow keeps the last state, so a collector that subscribes late still gets a pending
     * action until consumeAction clears it.
     */
    private val _uiState = MutableStateFlow(UiState())
    private val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Fetches tenant configuration from the configuration loader service.
     * Updates the UI state with success or error.
     **/
    fun getTenantConfigs() {
        // Each call starts a separate collection; results from concurrent calls overwrite each
        // other's action.
        viewModelScope.launch {
            // Only handleError or handleSuccess set this back to false, so it stays true until a
            // result arrives.
            _uiState.update { it.copy(isLoading = true) }

            // Each emission replaces the action, so a later result overwrites one that has not
            // been consumed yet.
            getTenantConfigUseCase.launch().collectLatest { result ->
                when (result) {
                    is ResultWrapper.Error -> handleError(result.error)
                    is ResultWrapper.Success -> handleSuccess(result.data)
                }
            }
        }
    }

    /**
     * Consumes a pending navigation action.
     * Call this after the navigation has been executed to clear the action.
     **/
    fun consumeAction() {
        // Clearing the action stops the same navigation from running again when the state is
        // collected anew; isLoading is left as it is.
        _uiState.update { it.copy(action = null) }
    }

    /**
     * Returns the UI state as an immutable [StateFlow].
     **/
    fun getUiState(): StateFlow<UiState> = uiState

    /**
     * Represents UI state for the ConfigLoader screen.
     *
     * @property isLoading Indicates whether configuration loading is in progress.
     * @property action One-time navigation action emitted when loading completes.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val action: Action? = null
    )

    private fun handleError(error: BasicAppError) {
        /**
         * Loading and action change in one update, so no collector sees loading stopped without a
         * navigation action.
         */
        _uiState.update { it.copy(isLoading = false, action = Action.NavigateWithError(error)) }
    }

    private fun handleSuccess(config: CaseConfig) {
        val startUrl = config.urls.startUrl
        // A non-null start URL takes precedence; the eID flag is only read when it is absent.
        val action = startUrl?.let { Action.NavigateToUrl(it) }
            ?: Action.NavigateToInitialDestination(isEidFlowUseCase.launch())
        _uiState.update { it.copy(isLoading = false, action = action) }
    }

    /**
     * Represents one-time navigation actions emitted by [ConfigLoaderViewModel].
     */
    sealed interface Action {
        /**
         * Emitted when configuration contains a specific start URL.
         *
         * @property url The URL to navigate to.
         */
        class NavigateToUrl(val url: String) : Action

        /**
         * Emitted when no start URL is provided and no error occurred.
         * Indicates navigation to the initial destination.
         */
        class NavigateToInitialDestination(val isEidFlow: Boolean) : Action

        /**
         * Emitted when configuration retrieval fails.
         *
         * @property error The error that occurred during config loading.
         */
        class NavigateWithError(val error: BasicAppError) : Action
    }

    /**
     * Factory interface for creating [ConfigLoaderViewModel] instances with assisted injection.
     */
    @AssistedFactory
    interface Creator : AssistedViewModelCreator<ConfigLoaderViewModel>
}
