/*
 * Builds the closure repository for Koin from three dependencies supplied by the resolving scope;
 * each scope.get() call picks its instance by the constructor parameter's type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountClosureDataDefinition : Function2<Scope, ParametersHolder, AccountClosureRepository2> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountClosureRepository2 {
        return AccountClosureRepository2(
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            accountClosureService = scope.get(),
        )
    }
}
