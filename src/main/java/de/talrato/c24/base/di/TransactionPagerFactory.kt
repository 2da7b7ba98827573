/*
 * Builds a TransactionPager from the scope's TransactionRepository and AccountStateHolder.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionPager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Registered as a single definition.
object TransactionPagerFactory : Function2<Scope, ParametersHolder, TransactionPager> {

    /**
     * Arguments are positional, so the repository must stay ahead of the state holder to match the
     * constructor; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionPager {
        return TransactionPager(
            scope.get<TransactionRepository>(),
            scope.get<AccountStateHolder>(),
        )
    }

}
