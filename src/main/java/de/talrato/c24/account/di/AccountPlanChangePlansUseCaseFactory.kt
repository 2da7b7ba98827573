/*
 * Builds a FindAccountPlanUseCase for Koin from the AccountPlanChangeRepository found in the
 * resolving scope, and ignores any parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.FindAccountPlanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a class rather than an object, it needs an instance wherever it is passed as a definition.
 */
class AccountPlanChangePlansUseCaseFactory : (Scope, ParametersHolder) -> FindAccountPlanUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder): FindAccountPlanUseCase {
        return FindAccountPlanUseCase(
            scope.get<AccountPlanChangeRepository>()
        )
    }
}
