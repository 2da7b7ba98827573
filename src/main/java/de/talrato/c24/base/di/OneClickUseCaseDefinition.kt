/*
 * Koin definition that builds a GetOneClickAccountTypeUseCase around the bank account repository
 * resolved from the scope, creating a fresh instance on each call.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.oneClick.GetOneClickAccountTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OneClickUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = GetOneClickAccountTypeUseCase(
        bankAccountRepository = scope.get(),
    )
}
