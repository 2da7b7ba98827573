/*
 * Wraps the scope's LoanRepository in a new LoanRepositoryClientE, which LoanModuleDefinition
 * registers as a factory.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.data.repositories.LoanRepository
import de.talrato.c24.loan.usecases.LoanRepositoryClientE
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoanUseCaseFactory: Scope.(ParametersHolder) -> LoanRepositoryClientE = {
    LoanRepositoryClientE(
      get<LoanRepository>()
    )
}
