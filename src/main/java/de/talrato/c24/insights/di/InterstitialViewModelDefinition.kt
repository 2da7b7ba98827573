/*
 * Declares InterstitialViewModel in a Koin scope DSL block. An InterstitialViewModelFactory is
 * wrapped in a factory-kind BeanDefinition for the block's scope qualifier, and the module and
 * FactoryInstanceFactory then go to MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object InterstitialViewModelDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        val factory = InterstitialViewModelFactory()
        val kind = Kind.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val clazz = InterstitialViewModel::class
        // scopeQualifier ties the definition to the DSL's scope rather than root. The null
        // qualifier and empty secondary types mean lookup is by InterstitialViewModel alone.
        val beanDefinition = BeanDefinition(scopeDsl.scopeQualifier, clazz, null, factory, kind, secondaryTypes)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        val module = scopeDsl.module
        MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
    }
}
