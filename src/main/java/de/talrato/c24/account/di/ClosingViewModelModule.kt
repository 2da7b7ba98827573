/*
 * Registers ClosingViewModel as a Koin factory in the scope being declared, using
 * ClosingViewModelDefinition.INSTANCE to build each new instance. The BeanDefinition is keyed by
 * the scope qualifier and primary type and has no named qualifier and no secondary types. Because
 * of this, it is resolved only by the ClosingViewModel type within that scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.closing.viewModel.ClosingViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class ClosingViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = ClosingViewModel::class
        val definition = ClosingViewModelDefinition.INSTANCE
        val scopeQualifier = module.scopeQualifier
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = ClosingViewModelModule()
    }
}
