/*
 * Koin definition lambda that produces a SyncLoansUseCase, resolving loanRepository from the
 * current scope and ignoring parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.usecases.SyncLoansUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncLoansUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> SyncLoansUseCase) = {
        SyncLoansUseCase(loanRepository = get())
    }
}
