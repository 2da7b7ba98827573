/*
 * Builds an AutoSuggestItemFactory from a text provider and an app configuration holder, both
 * resolved from the given Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [AutoSuggestItemFactory]
 */
internal val MoneyTransferAutoSuggestDefinition: (Scope, ParametersHolder) -> AutoSuggestItemFactory = { scope, _ ->
    with(scope) {
        // Parameters passed at lookup are not used.
        AutoSuggestItemFactory(
                textProvider = get(),
                appConfigHolder = get()
        )
    }
}
