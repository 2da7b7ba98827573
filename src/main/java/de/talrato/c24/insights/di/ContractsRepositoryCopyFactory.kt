/*
 * Builds a ContractsRepository from five scope lookups: the four that ContractRepository uses plus
 * a ContractDao. The wiring matches ContractsRepositoryFactory argument for argument.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.ContractService
import de.talrato.c24.insights.data.contracts.ContractsRepository
import de.talrato.c24.insights.database.ContractDao
import de.talrato.c24.insights.database.VerticalsOverviewDao
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition building the [ContractsRepository]. */
class ContractsRepositoryCopyFactory : Lambda<ContractsRepository>(2),
    Function2<Scope, ParametersHolder, ContractsRepository> {
    /**
     * Named arguments let the order here differ from the constructor's declaration. Each explicit
     * type argument must equal its parameter's type, and each type needs a definition in the scope
     * or creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractsRepository =
        ContractsRepository(
            tokenReceiver = scope.get<TokenProvider>(),
            schedulerProvider = scope.get<CoroutineDispatchers>(),
            contractService = scope.get<ContractService>(),
            contractDao = scope.get<ContractDao>(),
            contractTransactionsDao = scope.get<VerticalsOverviewDao>(),
        )
}
