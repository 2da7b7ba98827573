/*
 * Saves the given text as the card's label while loading is flagged; only a true result emits an
 * event and pops back, and the finally block always resets loading.
 */
package de.talrato.c24.payment.cardlabel.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2

internal suspend fun CardLabelViewModel.submitCardLabel(cardNumber: String) {
    try {
        loadingFlow.value = true

        val success = cardInfo?.let { cardInfo ->
            cardRepository.updateCardLabel(cardInfo.entityId, cardNumber)
        }

        if (success == true) {
            eventChannel.emit(Unit)
            NavigationUtils2.popBackStackTo(navigationDelegate)
        }
    } finally {
        loadingFlow.value = false
    }
}
