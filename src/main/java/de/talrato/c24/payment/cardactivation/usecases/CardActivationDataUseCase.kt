package de.talrato.c24.payment.cardactivation.usecases

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource

/**
 * Exposes the card activation data source to callers; holds no logic.
 */
class CardActivationDataUseCase(
    val repository: CardActivationDataSource,
)
