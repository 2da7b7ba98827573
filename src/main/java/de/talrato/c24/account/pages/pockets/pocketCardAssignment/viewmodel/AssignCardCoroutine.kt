/*
 * Assigns a physical card to the current pocket. It finds the card in the view model's
 * physicalCards and asks the repository to assign it. If that succeeds, it tracks an event by card
 * type, reloads the list, and 300 ms later emits a navigation event and pops the back stack. The
 * loading flag is raised before the repository call and cleared in finally. AssignCardCoroutine
 * wraps the same call as a suspend function value.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun PocketCardAssignmentViewModel.assignCard(cardId: Long) {
    viewModelScope.launch {
        try {
            // physicalCards is lateinit, so calling this before refreshCards has stored a
            // non-empty list throws here. The finally block still clears loading.
            val physicalCard = physicalCards.firstOrNull { it.id == cardId }

            // For an unknown id the job only logs. The finally block still sets loading to false.
            if (physicalCard == null) {
                this@assignCard.logInfo("[PocketCardAssignmentViewModel] PhysicalCardId not found from list")
                return@launch
            }

            loadingLiveData.setValueOnMainThread(true)
            // A false result skips tracking, refreshing and navigation, so only the loading flag
            // changes.
            val isAssigned = cardAssignmentRepository.assignToAccount(pocketId, physicalCard.logicalCardId)
            if (isAssigned) {
                val cardType = physicalCard.cardType
                val cardSubType = physicalCard.cardSubType
                // Fails early if the pocket type has not been read from the arguments yet
                pocketType
                // A card matching neither check sends no tracking event.
                when {
                    cardType?.isGiroCard() == true -> {
                        tracker.trackMatomoEvent(
                            "pocketEdit",
                            "click",
                            "assignGirocardPocket"
                        )
                    }
                    cardType?.isVirtualCard(cardSubType) == true -> {
                        tracker.trackMatomoEvent(
                            "pocketEdit",
                            "click",
                            "changeAssignedVirtualCardPocket"
                        )
                    }
                }
                refreshCards(pocketId)

                // This is a separate job, so the outer finally clears loading before the delay
                // ends. Navigation then fires 300 ms later on its own.
                viewModelScope.launch {
                    delay(300L)
                    navigationEvent.setValueOnMainThread(ConsumableValue(Unit))
                    popBackStackTo(navigationDelegate)
                }
            }
        } finally {
            loadingLiveData.setValueOnMainThread(false)
        }
    }
}

/**
 * Runs [assignCard] as the block of a launched job.
 */
internal class AssignCardCoroutine(
    private val viewModel: PocketCardAssignmentViewModel,
    private val cardId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used, and this returns as soon as assignCard has launched its job,
     * without waiting for the assignment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.assignCard(cardId)
    }
}
