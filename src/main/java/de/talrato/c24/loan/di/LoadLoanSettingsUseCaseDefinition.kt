/*
 * Koin definition lambda that creates a LoadLoanSettingsUseCase whose loanRepository is fetched
 * from the current scope; passed parameters are ignored.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.LoadLoanSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadLoanSettingsUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> LoadLoanSettingsUseCase) = {
        LoadLoanSettingsUseCase(loanRepository = get())
    }
}
