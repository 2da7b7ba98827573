/*
 * Koin definition that creates GetMyInvestmentsUseCase, passing the repository resolved by type
 * from the scope as its named argument.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.GetMyInvestmentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MyInvestmentsUseCaseDefinition: Scope.(ParametersHolder) -> GetMyInvestmentsUseCase = {
  GetMyInvestmentsUseCase(investmentOfferingRepository = get())
}
