/*
 * Supplies TextProviderHolder with the PluralStringResources instance from the scope as its text
 * provider.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketSettings.closureHelper.TextProviderHolder
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a class, it has to be instantiated before registration; it keeps no state and ignores the
 * parameters holder.
 */
internal class PocketSettingsHelperFactory : Function2<Scope, ParametersHolder, TextProviderHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TextProviderHolder = TextProviderHolder(
        textProvider = scope.get(
            clazz = PluralStringResources::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
