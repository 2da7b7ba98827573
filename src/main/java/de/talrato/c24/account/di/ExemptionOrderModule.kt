/*
 * Koin definition, named like a module but written as a factory lambda, that binds the
 * ExemptionOrderRepository interface to ExemptionOrderRepositoryImpl.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.exemptionOrder.ExemptionOrderRepositoryImpl
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDao
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared return type is the interface, so consumers depend on ExemptionOrderRepository. The
 * implementation receives its service, DAO, account repository, dispatchers and token provider
 * from the scope.
 */
val ExemptionOrderModule: (Scope, ParametersHolder) -> ExemptionOrderRepository = { scope, _ ->
    ExemptionOrderRepositoryImpl(
        service = scope.get<ExemptionOrderService>(),
        exemptionOrderDao = scope.get<ExemptionOrderDao>(),
        accountRepository = scope.get<AccountRepository>(),
        dispatchers = scope.get<CoroutineDispatchers>(),
        tokenProvider = scope.get<TokenProvider>(),
    )
}
