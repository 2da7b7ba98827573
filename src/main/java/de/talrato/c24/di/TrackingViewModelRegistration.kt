/*
 * Registers LogDetailViewModel in the enclosing Koin scope as a factory definition backed by
 * TrackingViewModelFactory2, so each resolution builds a fresh view model.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

object TrackingViewModelRegistration : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = LogDetailViewModel::class
        val definition = TrackingViewModelFactory2
        val scopeQualifier = scopeDsl.scopeQualifier
        // With a null qualifier and no secondary types, the definition is indexed only under
        // LogDetailViewModel itself, limited to the scope named by scopeQualifier.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        // FactoryInstanceFactory keeps no built instance, so every lookup invokes
        // TrackingViewModelFactory2 again.
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        module.indexPrimaryType(instanceFactory)
    }
}
