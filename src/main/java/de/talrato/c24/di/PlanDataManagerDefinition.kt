/*
 * Builds an AccountPlanPromoChipFactory for Koin. Its three constructor arguments are positional,
 * so each scope lookup is resolved by the type of the parameter at the same position.
 */
package de.talrato.c24.di

import de.talrato.c24.signup.pages.account.plan.datamanager.AccountPlanPromoChipFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PlanDataManagerDefinition : Function2<Scope, ParametersHolder, AccountPlanPromoChipFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountPlanPromoChipFactory =
        AccountPlanPromoChipFactory(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
