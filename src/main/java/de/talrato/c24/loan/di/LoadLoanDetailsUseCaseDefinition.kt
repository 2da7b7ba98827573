/*
 * Koin definition lambda that creates a LoadLoanDetailsUseCase whose loanRepository is fetched
 * from the current scope; passed parameters are ignored.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.LoadLoanDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadLoanDetailsUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> LoadLoanDetailsUseCase) = {
        LoadLoanDetailsUseCase(loanRepository = get())
    }
}
