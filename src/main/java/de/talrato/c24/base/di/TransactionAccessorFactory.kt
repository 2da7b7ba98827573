/*
 * Creates a TransactionAccessor around the TransactionRepository resolved from the Koin scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionAccessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransactionAccessorFactory : Function2<Scope, ParametersHolder, TransactionAccessor> {

    /**
     * Parameters are ignored; TransactionPagerFactory resolves the same repository type together
     * with an AccountStateHolder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionAccessor {
        return TransactionAccessor(
            scope.get<TransactionRepository>(),
        )
    }

}
