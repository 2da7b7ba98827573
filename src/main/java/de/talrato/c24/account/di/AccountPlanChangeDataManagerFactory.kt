/*
 * Creates a PlanTextDataManager whose text provider is resolved from the Koin scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.dataManager.PlanTextDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeDataManagerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The declared result is Any, so the PlanTextDataManager type is not visible through this
     * signature.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return PlanTextDataManager(
            textProvider = scope.get(),
        )
    }
}
