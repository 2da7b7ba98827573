/*
 * Holds the main screen state as a StateFlow of UiState, which carries a loading flag and a
 * one-shot navigation action. The case ID, user ID and tenant scheme go straight to their store
 * use cases. storeHostUrl runs log cleanup, host extraction and environment extraction in order
 * inside viewModelScope, then emits NavigateNext. The collector must call consumeAction after
 * acting on the action, or it will see the same action again. Clearing the view model releases the
 * activity's EID component.
 */
package de.talrato.android.sofortident.sdk.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.CookieUtils
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SofortIdentMainViewModel @AssistedInject constructor(
    private val storeCaseIdUseCase: StoreCaseIdUseCase,
    private val storeUserIdUseCase: StoreUserIdUseCase,
    private val extractHostUrlUseCase: ExtractHostUrlUseCase,
    private val cookieUtils: CookieUtils,
    private val extractEnvironmentUseCase: ExtractEnvironmentUseCase,
    private val cleanLogsUseCase: CleanLogsUseCase,
    private val startSessionUseCase: StartSessionUseCase,
    private val storeTenantSchemeUseCase: StoreTenantSchemeUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; collectors get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Resetting action to null stops a re-collected state from triggering the same navigation
     * twice.
     */
    fun consumeAction() = _uiState.update { it.copy(action = null) }

    override fun onCleared() {
        super.onCleared()
        // Releasing here ties the EID component's lifetime to this view model, which outlives
        // activity configuration changes.
        SofortIdentMainActivity.releaseEidComponent()
    }

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<SofortIdentMainViewModel>

    fun prepareSession() {
        startSessionUseCase.launch()
    }

    fun storeCaseId(id: String) = storeCaseIdUseCase.launch(id)

    fun storeTenantScheme(tenantScheme: String?) = storeTenantSchemeUseCase.launch(tenantScheme)

    fun storeUserId(userId: String) = storeUserIdUseCase.launch(userId)

    fun storeHostUrl(hostUrl: Uri) {
        viewModelScope.launch {
            // Loading is cleared in the same update that emits NavigateNext; if any step throws,
            // isLoading stays true and no action is emitted.
            _uiState.update { it.copy(isLoading = true) }
            cleanLogsUseCase.launch()
            extractHostUrlUseCase(hostUrl.toString())
            extractEnvironmentUseCase.launch(hostUrl.toString())
            _uiState.update { it.copy(isLoading = false, action = Action.NavigateNext) }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val action: Action? = null,
    )

    sealed interface Action {
        object NavigateNext : Action
    }
}
