/*
 * Copies each card data snapshot into the view model's shared state and publishes it as a
 * CardDataState. It then finds where the current physical card sits in the list. That position may
 * post order data and is passed to launchCardAction, whose Job is emitted upstream.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.data.CardDataState
import de.talrato.c24.payment.cardsettings.data.CardSettingsUseCaseCardsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a stream data flow of [CardSettingsUseCaseCardsData]
 *
 * This stream emits the following data:
 * - [CardSettingsUseCaseCardsData.pockets]
 * - [CardSettingsUseCaseCardsData.logicalCards]
 * - [CardSettingsUseCaseCardsData.physicalCards]
 * - [CardSettingsUseCaseCardsData.personalizedCardInformation]
 * - S-Card state
 */
internal class CardListCollector(
    private val upstream: FlowCollector<Job>,
    private val viewModel: CardSettingsViewModel,
) : FlowCollector<CardSettingsUseCaseCardsData> {

    override suspend fun emit(value: CardSettingsUseCaseCardsData) {
        val cardSettingsState = viewModel.cardSettingsState
        val cardSettingsData = viewModel.cardSettingsData
        val orderData = viewModel.orderData

        cardSettingsState.pockets = value.pockets
        cardSettingsState.logicalCards = value.logicalCards
        cardSettingsState.physicalCards = value.physicalCards
        // accountLocked below comes from the existing state, not from this snapshot.
        val physicalCards = value.physicalCards

        // toMutableList copies the physical cards, so changes to this list do not alter
        // value.physicalCards.
        val cardDataState = CardDataState(
            cards = physicalCards.toMutableList(),
            accountLocked = cardSettingsState.accountLocked,
            cardInformationList = value.personalizedCardInformation
        )
        cardSettingsData.value = cardDataState

        // Without a current card id (-1) the position stays 0 and no order data is posted
        var physicalCardPosition = 0
        if (cardSettingsState.currentPhysicalCardId != -1L) {
            // With ids 10, 20, 30 and current id 20, the position is 1 and is posted as a
            // ConsumableValue. An unknown id gives -1, which posts nothing but is still passed to
            // launchCardAction.
            physicalCardPosition = physicalCards.indexOfFirst { it.id == cardSettingsState.currentPhysicalCardId }
            if (physicalCardPosition >= 0) {
                orderData.value = ConsumableValue(physicalCardPosition)
            }
        }

        val action: Job = viewModel.launchCardAction(physicalCardPosition)
        upstream.emit(action)
    }
}
