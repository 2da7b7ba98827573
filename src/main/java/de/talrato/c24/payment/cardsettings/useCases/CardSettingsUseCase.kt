package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.data.banking.card.CardRepository
import org.koin.core.component.KoinComponent

/**
 * Holds the card repository; KoinComponent lets it resolve further Koin dependencies.
 */
class CardSettingsUseCase(
    private val cardRepository: CardRepository
) : KoinComponent {
    /** The card repository, for callers that change card data directly. */
    val repository: CardRepository
        get() = cardRepository
}
