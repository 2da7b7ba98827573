/*
 * Builds InsightsRepository from seven scope lookups: the analysis client, dispatchers, token
 * provider, two query DAOs, the category DAO and the SSO unlink manager.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.data.categories.TransactionCategoryDao
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.AnalysisRepository
import de.talrato.c24.insights.data.InsightsRepository
import de.talrato.c24.insights.database.CashFlowQueries
import de.talrato.c24.insights.database.InsightsQueryDao
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `single` definition building the [InsightsRepository]. */
class InsightsDataFactory : Lambda<InsightsRepository>(2),
    Function2<Scope, ParametersHolder, InsightsRepository> {
    /**
     * Several named arguments map to differently named types; for example, financialDataApiClient
     * receives AnalysisRepository and verticalOverviewDataDao receives CashFlowQueries. The
     * explicit type arguments decide each lookup, and a missing definition for any of the seven
     * fails creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InsightsRepository = InsightsRepository(
        financialDataApiClient = scope.get<AnalysisRepository>(),
        schedulerProvider = scope.get<CoroutineDispatchers>(),
        tokenReceiver = scope.get<TokenProvider>(),
        verticalOverviewDataDao = scope.get<CashFlowQueries>(),
        categoryTransactionsDao = scope.get<InsightsQueryDao>(),
        transactionCategoryDao = scope.get<TransactionCategoryDao>(),
        ssoUnlinkHandlerManager = scope.get<SsoUnlinkManager>()
    )
}
