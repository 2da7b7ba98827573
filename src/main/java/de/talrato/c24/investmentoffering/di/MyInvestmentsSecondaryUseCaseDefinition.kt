/*
 * Koin definition that builds CheckIfUserHasInvestmentsUseCase. The repository is looked up by
 * type, so a binding of that type must be reachable or resolution fails.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.myinvestments.usecases.CheckIfUserHasInvestmentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MyInvestmentsSecondaryUseCaseDefinition: Scope.(ParametersHolder) -> CheckIfUserHasInvestmentsUseCase = {
  CheckIfUserHasInvestmentsUseCase(investmentOfferingRepository = get())
}
