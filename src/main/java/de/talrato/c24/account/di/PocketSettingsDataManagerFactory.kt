/*
 * Supplies Koin with a PocketSettingsItemBuilder backed by the PluralStringResources from the
 * current scope; parameters passed at injection time are ignored.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketSettings.datamanager.PocketSettingsItemBuilder
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin helper for [PocketSettingsItemBuilder].
 */
object PocketSettingsDataManagerFactory : (Scope, ParametersHolder) -> PocketSettingsItemBuilder {
    /**
     * A new builder is created on every call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PocketSettingsItemBuilder(
        scope.get<PluralStringResources>()
    )
}
