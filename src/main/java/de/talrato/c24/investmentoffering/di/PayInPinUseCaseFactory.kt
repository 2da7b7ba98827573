/*
 * Supplies Koin with a ConfirmPayInUseCase holding one dependency resolved from the requesting
 * scope by type.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayInPinUseCaseFactory : Function2<Scope, ParametersHolder, ConfirmPayInUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmPayInUseCase =
        ConfirmPayInUseCase(scope.get())
}
