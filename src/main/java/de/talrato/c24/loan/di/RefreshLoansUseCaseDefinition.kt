/*
 * Koin definition lambda that produces a RefreshLoansUseCase, resolving loanRepository from the
 * current scope and ignoring parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.RefreshLoansUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefreshLoansUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> RefreshLoansUseCase) = {
        RefreshLoansUseCase(loanRepository = get())
    }
}
