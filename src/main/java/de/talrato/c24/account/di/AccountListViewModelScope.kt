/*
 * Registers AccountListViewModel in a Koin scope as a factory definition. Each request for it from
 * that scope runs AccountListViewModelFactory and returns a new instance.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel.AccountListViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object AccountListViewModelScope : (ScopeDSL) -> Unit {

    override fun invoke(scopeDsl: ScopeDSL) {
        // Arguments in order: the scope's qualifier, the primary type, no extra qualifier, the
        // builder, Kind.Factory and an empty secondary type list, so lookups match
        // AccountListViewModel alone.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            AccountListViewModel::class,
            null,
            AccountListViewModelFactory,
            Kind.Factory,
            emptyList()
        )
        // FactoryInstanceFactory creates a fresh instance on every get instead of caching one.
        val instanceFactory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Adds the factory definition to the scope's module
        module.indexPrimaryType(instanceFactory)
    }
}
