/*
 * Builds SearchItemsBuilder for Koin from the StringResources and AccountStateHolder resolved from
 * the scope. Passed parameters are ignored.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.search.datamanager.SearchItemsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchDataManagerFactory : (Scope, ParametersHolder) -> SearchItemsBuilder {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchItemsBuilder {
        val stringResources: StringResources = scope.get()
        // The declared type AccountStateHolder is what gets resolved. It is then supplied as
        // localSettingsRepository, so that parameter must accept this type.
        val accountStateHolder: AccountStateHolder = scope.get()
        return SearchItemsBuilder(
            resourceProvider = stringResources,
            localSettingsRepository = accountStateHolder
        )
    }
}
