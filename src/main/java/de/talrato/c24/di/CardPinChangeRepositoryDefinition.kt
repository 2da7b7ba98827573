/*
 * Supplies a Koin definition that builds CardPinChangeRepositoryImpl from three dependencies
 * resolved by type from the scope; the passed parameters are ignored.
 */
package de.talrato.c24.di

import de.talrato.c24.payment.cardpinchange.data.CardPinChangeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public fun CardPinChangeRepositoryDefinition(): Scope.(ParametersHolder) -> CardPinChangeRepositoryImpl = {
    CardPinChangeRepositoryImpl(
        cardPinChangeService = this.get(),
        schedulerProvider = this.get(),
        tokenReceiver = this.get(),
    )
}
