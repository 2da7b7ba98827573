/*
 * Builds a ContractRepository from four scope lookups: coroutine dispatchers, the contract
 * service, a token provider and the VerticalsOverviewDao.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.ContractService
import de.talrato.c24.insights.data.contracts.ContractRepository
import de.talrato.c24.insights.database.VerticalsOverviewDao
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition building the [ContractRepository]. */
class ContractsFactory : Lambda<ContractRepository>(2),
    Function2<Scope, ParametersHolder, ContractRepository> {
    /**
     * The parameter names differ from the resolved types; for example, schedulerProvider takes
     * CoroutineDispatchers, tokenReceiver takes TokenProvider, and contractTransactionsDao takes
     * VerticalsOverviewDao. The explicit type arguments are what Koin looks up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractRepository =
        ContractRepository(
            schedulerProvider = scope.get<CoroutineDispatchers>(),
            contractService = scope.get<ContractService>(),
            tokenReceiver = scope.get<TokenProvider>(),
            contractTransactionsDao = scope.get<VerticalsOverviewDao>()
        )
}
