/*
 * Koin definition function that builds a PendingCardFinder from the CardRepository it resolves
 * from the scope it is invoked with.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardsettings.useCases.PendingCardFinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Payment cardsettings UseCases
 */
class CardSettingsUseCaseDefinition2 : (Scope, ParametersHolder) -> PendingCardFinder {
    override fun invoke(it: Scope, params: ParametersHolder): PendingCardFinder =
        PendingCardFinder(it.get(clazz = CardRepository::class))
}
