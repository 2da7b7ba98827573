/*
 * Assigns a chosen card to the view model's current account and keeps loadingState true while the
 * repository call runs. On success it records a tracking event for giro or virtual cards, reloads
 * the card list and closes the screen after a short delay.
 */
package de.talrato.c24.account.pages.accountcardassignment.viewmodel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CardAssignmentViewModel.assignCard(item: PhysicalCardDataEntity) {
    viewModelScope.launch {
        try {
            loadingState.setValueOnMainThread(true)

            // accountNumber is empty until onCreate has read the navigation arguments, so this
            // should only run after that. A false status skips tracking, the reload and
            // navigation; only the finally block runs.
            val status = cardAssignmentRepository.assignToAccount(
                accountNumber,
                item.logicalCardId,
            )

            if (status) {
                val type = item.cardType
                val subType = item.cardSubType
                if (type != null && type.isGiroCard()) {
                    tracker.trackMatomoEvent("c24AccountEdit", "click", "assignGirocardC24Account")
                } else if (type != null && type.isVirtualCard(subType)) {
                    tracker.trackMatomoEvent("c24AccountEdit", "click", "changeAssignedVirtualC24Account")
                }

                // Reload list.
                loadCardItems(currentAccountId = accountNumber)

                // This is a separate coroutine on viewModelScope, not a child of the outer one.
                // The outer coroutine finishes and its finally clears loadingState at once, while
                // this delay runs on its own.
                viewModelScope.launch {
                    delay(CardAssignmentViewModel.FINISH_SCREEN_AFTER_STATUS_SHOWN_TIMEOUT)
                    // The ConsumableValue event is posted before popBackStack, so observers see it
                    // before the screen is removed.
                    navigationLiveEvents.setValueOnMainThread(ConsumableValue(Unit))
                    navigationDelegate.popBackStack()
                }
            }
        } finally {
            // This also runs when assignToAccount or loadCardItems throws, so the loading flag is
            // always cleared; the exception still propagates.
            loadingState.setValueOnMainThread(false)
        }
    }
}
