package de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel

import androidx.lifecycle.ViewModel
import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Rounding-up data shared by the screens of one rounding-up nav graph.
 */
class RoundingUpViewModel : ViewModel() {
    val state = MutableStateFlow(RoundingUpData())
    val uiState: StateFlow<RoundingUpData> = state.asStateFlow()

    /**
     * The same flow as [state], under the name the amount step writes through.
     */
    val mutableState: MutableStateFlow<RoundingUpData>
        get() = state

    /**
     * Stores the source as the card id and keeps the account and the rounding value.
     */
    fun updateSourceId(sourceId: Long) {
        state.update { it.copy(cardId = sourceId.toString()) }
    }
}
