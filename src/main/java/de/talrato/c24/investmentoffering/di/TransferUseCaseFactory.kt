/*
 * Supplies Koin with a PayInUseCase whose one constructor argument is resolved from the requesting
 * scope by type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.PayInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferUseCaseFactory : Function2<Scope, ParametersHolder, PayInUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayInUseCase =
        PayInUseCase(scope.get())
}
