/*
 * Creates a CardSettingsUseCase for Koin around the scope's CardRepository; the parameters holder
 * is not read.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.payment.cardsettings.useCases.CardSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardSettingsUseCaseFactory5 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The typed local pins the lookup to the CardRepository binding before it is passed on.
        val cardRepository: CardRepository = scope.get()
        return CardSettingsUseCase(cardRepository)
    }
}
