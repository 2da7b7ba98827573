/*
 * Koin definition that builds InvestmentAmountUseCase, with its single argument resolved by type
 * from the scope; the passed ParametersHolder is unused.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.investmentamount.usecase.InvestmentAmountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val InvestmentAmountUseCaseDefinition: Scope.(ParametersHolder) -> InvestmentAmountUseCase = {
  InvestmentAmountUseCase(get())
}
