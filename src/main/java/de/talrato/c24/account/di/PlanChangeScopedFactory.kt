/*
 * Koin definition that returns a new PlansViewModelFlows on every call and takes nothing from the
 * scope or from the injection parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.PlansViewModelFlows
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlanChangeScopedFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return PlansViewModelFlows()
    }
}
