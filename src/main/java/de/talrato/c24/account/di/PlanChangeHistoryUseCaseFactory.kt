/*
 * Creates a PlanChangeHistoryUseCase for Koin, handing it the AccountPlanChangeRepository resolved
 * from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeHistoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a class, it has to be instantiated where it serves as a definition.
 */
class PlanChangeHistoryUseCaseFactory : (Scope, ParametersHolder) -> PlanChangeHistoryUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder): PlanChangeHistoryUseCase {
        return PlanChangeHistoryUseCase(scope.get<AccountPlanChangeRepository>())
    }
}
