/*
 * Exposes a loading flag for the NFC error screen. When a rescan is requested, it sets the flag
 * and then starts the rescan use case in the ViewModel's coroutine scope.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.android.sofortident.core.pages.eid.domain.StartNfcRescanUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EidNfcErrorViewModel @Inject constructor(
    private val startNfcRescanUseCase: StartNfcRescanUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState.Default)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun rescanCard() {
        // Set synchronously so observers see loading before the coroutine starts the rescan.
        _uiState.update { it.copy(isLoading = true) }

        // Tied to viewModelScope, so the rescan call is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            startNfcRescanUseCase.launch()
        }
    }

    companion object {
        data class UiState(
            val isLoading: Boolean
        ) {

            companion object {
                val Default = UiState(
                    isLoading = false
                )
            }
        }
    }
}
