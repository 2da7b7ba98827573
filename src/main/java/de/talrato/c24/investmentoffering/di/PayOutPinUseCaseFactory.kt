/*
 * Supplies Koin with a PayOutBiometricUseCase built around one dependency from the requesting
 * scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutBiometricUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PayOutPinUseCaseFactory : Function2<Scope, ParametersHolder, PayOutBiometricUseCase> {
    /**
     * Koin infers the requested type from the constructor parameter and throws if nothing in scope
     * matches.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PayOutBiometricUseCase =
        PayOutBiometricUseCase(scope.get())
}
