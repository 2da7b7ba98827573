/*
 * Builds a new AccountPlanChangeUseCase for Koin on each call, passing it the unqualified
 * AccountPlanChangeRepository found in the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.data.accountPlanChange.useCase.AccountPlanChangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeUseCaseFactory : Function2<Scope, ParametersHolder, AccountPlanChangeUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountPlanChangeUseCase {
        // If no AccountPlanChangeRepository definition is visible from the scope, Koin throws here
        // and no use case is created.
        return AccountPlanChangeUseCase(
            accountPlanChangeRepository = p1.get(
                qualifier = null,
                parameters = null,
                clazz = AccountPlanChangeRepository::class
            ),
        )
    }
}
