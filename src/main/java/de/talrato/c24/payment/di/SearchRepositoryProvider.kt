/*
 * Supplies Koin with a GlobalSearchTransactionProvider built from the scope's search transactions
 * repository, category service, account state holder, app config, plural string resources, crash
 * reporter and Application. Parameters passed at resolution time are not used.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.categories.TransactionCategoryService2
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.search.SearchTransactionsRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.search.repository.GlobalSearchTransactionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchRepositoryProvider() : (Scope, ParametersHolder) -> Any {
    /**
     * Returning Any means the binding type comes from where this provider is registered. If any of
     * the seven types has no definition, Koin throws while resolving it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = GlobalSearchTransactionProvider(
        scope.get<SearchTransactionsRepository>(),
        scope.get<TransactionCategoryService2>(),
        scope.get<AccountStateHolder>(),
        scope.get<AppConfigRepository>(),
        scope.get<PluralStringResources>(),
        scope.get<CrashReporter>(),
        scope.get<Application>())
}
