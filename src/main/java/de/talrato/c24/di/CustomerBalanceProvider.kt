/*
 * Builds a CustomerBalanceRepository2 from the CoroutineDispatchers and the CustomerBalanceDaoBase
 * that the Koin scope supplies.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceDaoBase
import de.talrato.c24.base.data.banking.customerbalance.CustomerBalanceRepository2
import de.talrato.c24.base.util.CoroutineDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CustomerBalanceProvider: Function2<Scope, ParametersHolder, CustomerBalanceRepository2> {
    /**
     * Each dependency is looked up by class with no qualifier and no parameters and then cast. The
     * dispatchers come first and the DAO second, matching the constructor's argument order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
            CustomerBalanceRepository2(scope.get<Any?>(CoroutineDispatchers::class, null, null) as CoroutineDispatchers,
                scope.get<Any?>(CustomerBalanceDaoBase::class, null, null) as CustomerBalanceDaoBase
            )
}
