/*
 * Koin definition that constructs PayOutPinUseCase, injecting the money-transfer repository
 * resolved by type from the scope; lookup parameters are ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payout.pin.usecases.PayOutPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PayoutPinUseCaseDefinition : Scope.(ParametersHolder) -> PayOutPinUseCase = {
  PayOutPinUseCase(
    investmentMoneyTransferRepository = get()
  )
}
