/*
 * Koin definition lambda that produces an ObserveLoanUseCase, resolving loanRepository from the
 * current scope and ignoring parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObserveLoanUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> ObserveLoanUseCase) = {
        ObserveLoanUseCase(loanRepository = get())
    }
}
