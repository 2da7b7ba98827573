package de.talrato.c24.account.di

import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryImpl
import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmService
import de.talrato.c24.base.data.account.AccountDao
import de.talrato.c24.base.pockets.data.PocketDao
import de.talrato.c24.base.util.SchedulerProvider
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new repository per call from scope beans; parameters are ignored.
 */
class BalanceAlarmDataFactory : Function2<Scope, ParametersHolder, BalanceAlarmRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceAlarmRepositoryImpl {
        val service = scope.get<BalanceAlarmService>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        val localDao = scope.get<AccountDao>()
        // The pocket DAO is handed over as localFallbackDao, next to AccountDao as localDao.
        val localFallbackDao = scope.get<PocketDao>()
        val tokenProvider = scope.get<TokenProvider>()

        // Named arguments keep the two DAOs from being swapped if the constructor order changes.
        return BalanceAlarmRepositoryImpl(
            service = service,
            schedulerProvider = schedulerProvider,
            localDao = localDao,
            localFallbackDao = localFallbackDao,
            tokenProvider = tokenProvider,
        )
    }
}
