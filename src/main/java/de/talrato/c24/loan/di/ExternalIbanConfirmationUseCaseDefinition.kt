/*
 * Koin definition lambda that builds a ConfirmExternalIbanUseCase with a loanRepository taken via
 * get() from the scope it runs in; the ParametersHolder goes unused.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.externalIbanConfirmation.usecases.ConfirmExternalIbanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExternalIbanConfirmationUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> ConfirmExternalIbanUseCase) = {
        ConfirmExternalIbanUseCase(loanRepository = get())
    }
}
