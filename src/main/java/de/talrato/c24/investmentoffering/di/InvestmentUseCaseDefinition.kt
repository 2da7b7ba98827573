/*
 * Koin definition that creates an InvestmentOfferingUseCase, with its one dependency resolved by
 * type from the enclosing scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val InvestmentUseCaseDefinition: Scope.(ParametersHolder) -> InvestmentOfferingUseCase = {
  InvestmentOfferingUseCase(get())
}
