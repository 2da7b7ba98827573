/*
 * Koin definition that builds a SubmitPlanChangeUseCase, resolving its repository by type from the
 * scope and ignoring any passed parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.SubmitPlanChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AccountPlanChangeUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    SubmitPlanChangeUseCase(
        accountPlanChangeRepository = scope.get(),
    )
}
