/*
 * Koin definition that builds an AccountPlanUseCase around one repository taken from the scope.
 * Being a class rather than an object, it must be instantiated before use.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AccountsSettingsUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = AccountPlanUseCase(
        accountPlanRepository = scope.get(),
    )
}
