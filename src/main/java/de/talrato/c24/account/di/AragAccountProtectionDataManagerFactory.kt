/*
 * Koin factory that, despite its DataManager name, returns an AragProtectionItemsBuilder built
 * from the scope's PluralStringResources.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.main.dataManager.AragProtectionItemsBuilder
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AragAccountProtectionDataManagerFactory: (Scope, ParametersHolder) -> AragProtectionItemsBuilder = { scope, _ ->
    AragProtectionItemsBuilder(scope.get<PluralStringResources>())
}
