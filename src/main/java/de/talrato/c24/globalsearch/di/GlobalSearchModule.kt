/*
 * Koin module that assembles global search by pulling in four other modules and registering two
 * shared search sources. Both sources are also bound as SearchDataSource, so a
 * getAll<SearchDataSource>() lookup returns them together. Their constructor dependencies are
 * resolved from the graph when each instance is first requested.
 */
package de.talrato.c24.globalsearch.di

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.globalsearch.data.GlobalSearchFeaturesProvider
import de.talrato.c24.globalsearch.data.GlobalSearchRepository
import de.talrato.c24.globalsearch.data.MoreTabSearchRepository
import de.talrato.c24.globalsearch.usecase.CacheExpiryChecker
import androidx.biometric.BiometricManager
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

val GlobalSearchModule = module {
    // includes makes the definitions of these modules load along with this one, so loading
    // GlobalSearchModule alone also brings in their definitions.
    includes(RepositoryModule.module, UseCaseModule.module, DataSourceModule.module, ViewModelModule.module)
    // A single is created once on first lookup and shared afterwards; binding SearchDataSource
    // adds a secondary type while the class itself stays resolvable.
    single {
        MoreTabSearchRepository(
            get<GlobalSearchRepository>(),
            get<CacheExpiryChecker>(),
            get<AccountPlanRepository>(),
            get<AccountRepository>(),
            get<BankAccountRepository>(),
            get<AppConfigRepository>(),
            get<ObserveUserUseCase>()
        )
    }.onOptions { bind<SearchDataSource>() }
    single {
        // BiometricManager must be defined somewhere in the loaded graph, otherwise creating this
        // provider fails on first lookup.
        GlobalSearchFeaturesProvider(
            get<GlobalSearchRepository>(),
            get<CacheExpiryChecker>(),
            get<AppConfigRepository>(),
            get<BiometricManager>()
        )
    }.onOptions { bind<SearchDataSource>() }
}
