/*
 * Declares AutoIdentViewModel as a Kind.Factory definition within the scope the ScopeDSL
 * describes, built by AutoIdentViewModelFactory, so each resolution from that scope gets a new
 * instance. It binds only the exact class with no qualifier, then passes the module and the
 * instance factory, each twice, to MobileNumberVerificationHelpers.registerInstanceDefinitions.
 */
package de.talrato.c24.security.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.security.pages.pinreset.autoident.viewModel.AutoIdentViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object PinResetAutoIdentViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        val factory: AutoIdentViewModelFactory = AutoIdentViewModelFactory()
        val bindType = AutoIdentViewModel::class
        val qualifier = p1.scopeQualifier
        val qualifier3 = null
        // With no secondary types, a request for a supertype of AutoIdentViewModel does not
        // resolve to this definition.
        val parameters = emptyList<KClass<*>>()
        val beanDefinition = BeanDefinition(qualifier, bindType, qualifier3, factory, Kind.Factory, parameters)
        val instanceFactory = FactoryInstanceFactory(beanDefinition)
        MobileNumberVerificationHelpers.registerInstanceDefinitions(p1.module, instanceFactory, p1.module,
                instanceFactory)
    }
}
