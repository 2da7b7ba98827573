/*
 * Supplies Koin with a CashbackDao2 by resolving the AppDatabase from the scope and returning its
 * cashbackHistoryDao(); call parameters are unused.
 */
package de.talrato.c24.di

import de.talrato.c24.base.database.AppDatabase
import de.talrato.c24.account.data.cashback.CashbackDao2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseProvider3 : Function2<Scope, ParametersHolder, CashbackDao2> {
    override fun invoke(scope: Scope, params: ParametersHolder): CashbackDao2 {
        return scope.get<AppDatabase>().cashbackHistoryDao()
    }
}
