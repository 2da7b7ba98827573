/*
 * Builds a DirectDebitTransactionRepositoryImpl from the CoroutineDispatchers and DirectDebitDao
 * that the Koin scope supplies.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitDao
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepositoryImpl
import de.talrato.c24.base.util.CoroutineDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters holder is ignored. Both dependencies are fetched by class without a qualifier and
 * cast, and they are passed with the dispatchers first.
 */
val DirectDebitRepositoryProvider : Function2<Scope, ParametersHolder, DirectDebitTransactionRepositoryImpl> = { scope, _ -> DirectDebitTransactionRepositoryImpl(scope.get<Any?>(CoroutineDispatchers::class, null, null) as CoroutineDispatchers, scope.get<Any?>(DirectDebitDao::class, null, null) as DirectDebitDao) }
