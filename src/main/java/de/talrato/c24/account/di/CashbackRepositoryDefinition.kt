/*
 * Acts as a Koin definition that assembles the cashback repository from fourteen scope-resolved
 * collaborators, including service, DAOs, scheduling, preferences, time sync, token and SSO unlink
 * handling; passed parameters are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.repository.CashbackRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashbackRepositoryDefinition : (Scope, ParametersHolder) -> CashbackRepositoryImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): CashbackRepositoryImpl {
        // The concrete CashbackRepositoryImpl is returned, so a definition built on it is keyed by
        // that class unless a binding adds the interface as a secondary type. Every call resolves
        // all fourteen arguments again, so caching depends on how the definition is registered.
        return CashbackRepositoryImpl(
            cashbackService = scope.get(),
            cashbackMonthlyOverviewDao = scope.get(),
            cashbackCreditsAndCancellationsDao = scope.get(),
            schedulerProvider = scope.get(),
            accountPlanRepository = scope.get(),
            cashbackPointsTransactionDao = scope.get(),
            cashbackPartnerIconDao = scope.get(),
            prefsUtil = scope.get(),
            cashbackOverviewDao = scope.get(),
            timeSynchronizer = scope.get(),
            cashbackPartnerDao = scope.get(),
            cashbackMonthlyTransactionsDao = scope.get(),
            tokenReceiver = scope.get(),
            ssoUnlinkHandlerManager = scope.get(),
        )
    }
}
