/*
 * Creates a new KoinComponentHolder with no constructor arguments each time Koin invokes this
 * factory.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.useCases.KoinComponentHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class CardSettingsUseCaseFactory : Function2<Scope, ParametersHolder, KoinComponentHolder> {
    public override fun invoke(scope: Scope, params: ParametersHolder): KoinComponentHolder = KoinComponentHolder()
}
