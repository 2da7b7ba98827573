/*
 * Koin definition that builds a BankingStartPageCache from the scope's plural string resources and
 * time provider, each resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.dataManager.BankingStartPageCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StartPageDataManagerDefinition: Scope.(ParametersHolder) -> BankingStartPageCache = {
    BankingStartPageCache(
        pluralStringResources = get(),
        timeProvider = get()
    )
}
