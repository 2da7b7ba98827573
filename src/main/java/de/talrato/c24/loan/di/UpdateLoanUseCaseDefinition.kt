/*
 * Koin definition lambda that produces an UpdateLoanUseCase, resolving loanRepository from the
 * current scope and ignoring parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.UpdateLoanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateLoanUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> UpdateLoanUseCase) = {
        UpdateLoanUseCase(loanRepository = get())
    }
}
