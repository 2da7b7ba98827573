/*
 * Builds the physical card list for display from a copy of the input. It adds a placeholder
 * GiroCard when no real one exists or when the existing one is terminated, then lets
 * appendVirtualCardIfNotBasic extend the list.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

internal suspend fun CardRepositoryImpl.filterGiroCards(cards: List<PhysicalCardDataEntity>): List<PhysicalCardDataEntity> {
    // Copying means the caller's list is never changed by the adds and removes below.
    val editableCards = ArrayList(cards)

    val hasGiroCardFallback =
        editableCards.isNotEmpty() && editableCards.any { it.cardType == CardType.GiroCard }

    // Without a GiroCard and with the setting hidden, a placeholder card is shown instead
    if (!hasGiroCardFallback && !(get<AppConfigRepository>().isFeatureVisible(FeatureEnum.GiroCardSetting))) {
        // The placeholder gets no logical card id, since there is no GiroCard to take one from.
        editableCards.add(createMockedGiroCard(null))
        appendVirtualCardIfNotBasic(editableCards)
        return editableCards
    }

    // A terminated GiroCard is replaced by a placeholder for its logical card
    editableCards
        .firstOrNull {
            it.cardType == CardType.GiroCard && it.cardStatus == PhysicalCardStatus.Terminated
        }
        ?.let { entity ->
            editableCards.remove(entity)
            // The placeholder keeps the terminated card's logical card id but goes to the end of
            // the list, not to the removed card's position.
            editableCards.add(createMockedGiroCard(entity.logicalCardId))
        }

    appendVirtualCardIfNotBasic(editableCards)

    return editableCards
}
