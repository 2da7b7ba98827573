/*
 * Registers WebLoginConnectionViewModel as a Koin factory inside the scope it is invoked for. It
 * builds a BeanDefinition from the scope's qualifier, wraps it in a FactoryInstanceFactory, and
 * hands that factory, with the scope's module, to registerInstanceDefinitions.
 */
package de.talrato.c24.weblogin.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.weblogin.connection.viewmodel.WebLoginConnectionViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object WebLoginConnectionViewModelDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // With a factory kind, Koin creates a new instance on each request rather than caching
        // one.
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = WebLoginConnectionViewModel::class
        val definition = CreateConnectionViewModel
        val scopeQualifier = scopeDsl.scopeQualifier
        // The null argument leaves the definition without its own qualifier, and the empty
        // secondary type list means it resolves only as WebLoginConnectionViewModel.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        // The module and factory pair is passed twice, as the helper's signature takes them.
        MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
    }
}
