/*
 * Koin definition that constructs ConfirmPayInUseCase with its pay-in repository taken from the
 * scope; parameters passed at lookup are unused.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.usecases.ConfirmPayInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PayinPinUseCaseDefinition : Scope.(ParametersHolder) -> ConfirmPayInUseCase = {
  ConfirmPayInUseCase(
    payInRepository = get(),
  )
}
