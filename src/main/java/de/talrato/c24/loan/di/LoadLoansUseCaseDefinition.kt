/*
 * Koin definition lambda that produces a LoadLoansUseCase, resolving loanRepository from the
 * current scope and ignoring passed parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.LoadLoansUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadLoansUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> LoadLoansUseCase) = {
        LoadLoansUseCase(loanRepository = get())
    }
}
