package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity

/**
 * The stored physical card with [cardId], or null when none is stored (the repository's
 * deleteCard member, which reads the card from the local store).
 */
suspend fun CardRepository.getCardDataByPhysicalId(cardId: Long): PhysicalCardDataEntity? =
    deleteCard(cardId)
