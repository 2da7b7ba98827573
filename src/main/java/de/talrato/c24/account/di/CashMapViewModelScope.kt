/*
 * Registers CashMapViewModel in a Koin scope as a factory definition built by
 * CashMapViewModelFactory, so each request from that scope gets a new view model.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object CashMapViewModelScope : (ScopeDSL) -> Unit {

    override fun invoke(scopeDsl: ScopeDSL) {
        // A new builder is created on each invoke, whereas the other scope registrations here pass
        // a shared object.
        val viewModelFactory = CashMapViewModelFactory()
        // No extra qualifier and no secondary types, so the definition is found only by
        // CashMapViewModel under the scope's qualifier.
        val definition = BeanDefinition(
            scopeDsl.scopeQualifier,
            CashMapViewModel::class,
            null,
            viewModelFactory,
            Kind.Factory,
            emptyList()
        )
        val instanceFactory = FactoryInstanceFactory(definition)
        val module = scopeDsl.module
        // Adds the factory definition to the scope's module
        module.indexPrimaryType(instanceFactory)
    }
}
