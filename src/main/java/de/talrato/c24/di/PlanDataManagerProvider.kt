/*
 * Builds an AccountPlanCardDataManager around the KoinContextHolder resolved from the Koin scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.KoinContextHolder
import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanCardDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlanDataManagerProvider: Function2<Scope, ParametersHolder, AccountPlanCardDataManager> {
    /**
     * The holder is fetched by class without a qualifier and cast, and the parameters holder is
     * ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
            AccountPlanCardDataManager(scope.get<Any?>(KoinContextHolder::class, null, null) as KoinContextHolder)
}
