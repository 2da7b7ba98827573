/*
 * Koin definition lambda that produces a LoanUseCase with its loanRepository resolved from the
 * current scope.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.LoanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoanUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> LoanUseCase) = {
        LoanUseCase(loanRepository = get())
    }
}
