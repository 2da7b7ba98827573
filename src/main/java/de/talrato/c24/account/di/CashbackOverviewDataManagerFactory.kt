/*
 * Factory lambda a Koin scope runs to create a new CashbackOverviewKoinHolder each time it is
 * invoked; it resolves no dependencies and ignores parameters.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.overview.datamanager.CashbackOverviewKoinHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CashbackOverviewDataManagerFactory: Scope.(ParametersHolder) -> CashbackOverviewKoinHolder = {
    CashbackOverviewKoinHolder()
}
