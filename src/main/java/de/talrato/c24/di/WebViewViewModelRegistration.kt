/*
 * Registers WebViewViewModel in the enclosing Koin scope as a factory definition, so each
 * resolution within that scope builds a new view model.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.generic.webview.viewmodel.WebViewViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL
import kotlin.reflect.KClass

object WebViewViewModelRegistration : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val primaryType = WebViewViewModel::class
        // A fresh WebViewViewModelDefinition is created on every registration call, whereas the
        // other registrations here pass a shared object.
        val definition = WebViewViewModelDefinition()
        val scopeQualifier = scopeDsl.scopeQualifier
        // The null qualifier and empty secondary-type list index the definition only under
        // WebViewViewModel, within the scope named by scopeQualifier.
        val beanDefinition = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes)
        // FactoryInstanceFactory does not retain results, so the definition runs on each lookup.
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        module.indexPrimaryType(instanceFactory)
    }
}
