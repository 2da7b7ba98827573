package de.talrato.c24.account.di

import de.talrato.c24.account.data.cashback.repository.CashbackRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This returns the concrete type. A lookup by an interface matches only if that interface is added
 * as a secondary type.
 */
object CashbackRepositoryDefinition : (Scope, ParametersHolder) -> CashbackRepositoryImpl {
    override fun invoke(scope: Scope, holder: ParametersHolder): CashbackRepositoryImpl {
        // Every invocation builds a new repository. Whether it is shared depends on how the
        // definition is registered.
        return CashbackRepositoryImpl(
            cashbackService = scope.get(),
            transactionDao = scope.get(),
            iconDao = scope.get(),
            coroutineDispatchers = scope.get(),
            accountPlanRepository = scope.get(),
            cashbackDao = scope.get(),
            preferenceStore = scope.get(),
            cashbackPaymentDao = scope.get(),
            overviewDao = scope.get(),
            timeProvider = scope.get(),
            cashbackPartnerDao = scope.get(),
            tokenProvider = scope.get(),
            cashbackDatabase = scope.get(),
            ssoUnlinkManager = scope.get(),
        )
    }
}
