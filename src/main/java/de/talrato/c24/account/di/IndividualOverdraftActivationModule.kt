/*
 * Registers OverdraftActivationViewModel as a Koin factory in the scope under construction, with
 * IndividualOverdraftActivationViewModelDefinition.INSTANCE supplying the constructor call. The
 * definition is wrapped in a FactoryInstanceFactory, so each request yields a new view model
 * rather than a cached one.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OverdraftActivationViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal class IndividualOverdraftActivationModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = OverdraftActivationViewModel::class
        val definition = IndividualOverdraftActivationViewModelDefinition.INSTANCE
        val scopeQualifier = module.scopeQualifier
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        // module.module is the Koin module that owns this scope block, and indexing there makes
        // the definition resolvable once that module is loaded.
        val koinModule = module.module
        // Registers the factory definition in the scope's module
        koinModule.indexPrimaryType(instanceFactory)
    }

    companion object {
        val INSTANCE = IndividualOverdraftActivationModule()
    }
}
