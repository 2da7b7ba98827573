/*
 * Relabels the physical card at a list position through googlePayUseCase inside a view-model
 * coroutine.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CardSettingsViewModel.updateCardLabelAt(index: Int, label: String) {
    viewModelScope.launch {
        // Set before the lookup, so even an out-of-range index is stored.
        labelData.value = index
        cardSettingsState.physicalCards.getOrNull(index)?.let { physicalCardData ->
            googlePayUseCase.updateCardLabel(index, physicalCardData, label)
        }
    }
}
