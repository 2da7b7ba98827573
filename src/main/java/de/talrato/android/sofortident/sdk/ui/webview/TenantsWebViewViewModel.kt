/*
 * Holds the web view screen's UI state and fills it with the case config as soon as the view model
 * is created. Loading is flagged, the use case is awaited in viewModelScope, then the flag is
 * cleared and the config stored in one update. Observers read only the read-only uiState.
 * Instances come from the assisted Creator.
 */
package de.talrato.android.sofortident.sdk.ui.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TenantsWebViewViewModel @AssistedInject constructor(
    private val getCaseConfigUseCase: GetCaseConfigUseCase
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Loading starts at construction, so the config request runs once per view model instance.
     */
    init {
        loadCaseConfig()
    }

    private fun loadCaseConfig() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            val caseConfig = getCaseConfigUseCase.launch()
            _uiState.update {
                it.copy(isLoading = false, caseConfig = caseConfig)
            }
        }
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<TenantsWebViewViewModel>

    /**
     * The defaults describe the state before loading begins: not loading and no config.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val caseConfig: CaseConfig? = null
    )
}
