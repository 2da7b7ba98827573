/*
 * Registers MainViewModel in the surrounding Koin scope as a factory definition, so each lookup
 * runs AppViewModelFactory again and yields a new view model.
 */
package de.talrato.c24.di

import de.talrato.c24.MainViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

object AppModuleRegistration : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = MainViewModel::class
        val definition = AppViewModelFactory
        val scopeQualifier = scopeDsl.scopeQualifier
        // A null qualifier and an empty secondary-type list mean the view model is found only by
        // its own class, inside the scope named by scopeQualifier.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        module.indexPrimaryType(instanceFactory)
    }
}
