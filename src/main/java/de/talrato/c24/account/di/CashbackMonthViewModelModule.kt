/*
 * Registers a Koin factory definition for CashbackMonthViewModel inside the scope being declared,
 * so each lookup creates a fresh instance. It assembles a BeanDefinition keyed by the scope
 * qualifier and the primary type, wraps it in a FactoryInstanceFactory and indexes it in the
 * scope's module.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class CashbackMonthViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        val definition = CashbackMonthViewModelFactory
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = CashbackMonthViewModel::class
        val scopeQualifier = module.scopeQualifier
        // A null qualifier means lookups match by type alone within this scope.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = CashbackMonthViewModelModule()
    }
}
