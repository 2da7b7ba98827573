/*
 * Koin definition lambda that builds a LoanCustomizationUseCase, resolving its loanRepository from
 * the calling scope and ignoring passed parameters.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.personalize.customize.usecases.LoanCustomizationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomizeUseCaseDefinition {
    val instance: (Scope.(ParametersHolder) -> LoanCustomizationUseCase) = {
        LoanCustomizationUseCase(loanRepository = get())
    }
}
