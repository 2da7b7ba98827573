/*
 * Orders the physical card at a list position through googlePayUseCase in a view-model coroutine;
 * out-of-range indexes do nothing.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CardSettingsViewModel.orderCardAtIndex(index: Int) {
    viewModelScope.launch {
        cardSettingsState.physicalCards.getOrNull(index)?.let { physicalCardData ->
            googlePayUseCase.orderCard(index, physicalCardData)
        }
    }
}
