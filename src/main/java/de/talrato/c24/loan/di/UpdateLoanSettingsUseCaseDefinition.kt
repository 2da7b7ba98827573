/*
 * Koin definition lambda that creates an UpdateLoanSettingsUseCase whose loanRepository is fetched
 * from the current scope; passed parameters are ignored.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.UpdateLoanSettingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateLoanSettingsUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> UpdateLoanSettingsUseCase) = {
        UpdateLoanSettingsUseCase(loanRepository = get())
    }
}
