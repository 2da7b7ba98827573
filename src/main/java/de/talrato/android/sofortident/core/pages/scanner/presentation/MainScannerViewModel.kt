/*
 * Backs the main scanner screen with a read-only state flow and a check on whether overlay text
 * should be shown. The state starts with isLoading false, and the Creator assisted factory lets
 * the view model be built through AssistedViewModelCreator.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.lifecycle.ViewModel

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainScannerViewModel @AssistedInject constructor(
    private val isEidFLowUseCase: IsEidFLowUseCase
) : ViewModel() {

    data class State(val isLoading: Boolean = false)

    @AssistedFactory
    interface Creator : AssistedViewModelCreator<MainScannerViewModel>

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = CoroutineUtils.asStateFlow(_state)

    /**
     * True only when the eid flow use case returns false, so overlay text is hidden in that flow.
     */
    fun shouldDisplayOverlayText(): Boolean = !isEidFLowUseCase.launch()
}
