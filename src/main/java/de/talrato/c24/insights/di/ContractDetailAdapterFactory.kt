/*
 * Creates a ContractDetailItemsBuilder with the scope's PluralStringResources as its text
 * provider.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.contracts.detail.adapter.ContractDetailItemsBuilder
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin `factory` definition building the [ContractDetailItemsBuilder]. */
class ContractDetailAdapterFactory : Lambda<ContractDetailItemsBuilder>(2),
    Function2<Scope, ParametersHolder, ContractDetailItemsBuilder> {
    /**
     * This uses the same single-dependency wiring as the budget detail factories: the provider is
     * fetched by type on each call, and creation fails if none is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractDetailItemsBuilder =
        ContractDetailItemsBuilder(textProvider = scope.get<PluralStringResources>())
}
