/*
 * Koin definition that builds a TransactionStatusUpdater from the pocket and transaction
 * repositories resolved from the scope. Being an object, one definition instance is shared.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.TransactionStatusUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TransactionUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = TransactionStatusUpdater(
        pocketRepository = scope.get(),
        transactionRepository = scope.get(),
    )
}
