package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.data.CashRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both a voucher database and its DAO are injected, each resolves by type, and a missing
        // binding throws here.
        return CashRepositoryImpl(
            dispatchers = scope.get(),
            tokenProvider = scope.get(),
            voucherDatabase = scope.get(),
            service = scope.get(),
            cashVouchersDao = scope.get(),
            crashReporter = scope.get(),
            timeProvider = scope.get(),
        )
    }
}
