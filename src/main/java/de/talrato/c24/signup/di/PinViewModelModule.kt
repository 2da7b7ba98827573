/*
 * Registers SignUpPinViewModel in the enclosing Koin scope as a factory, so each lookup runs
 * PinViewModelFactory and gets a fresh instance.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * The null leaves no name qualifier, so lookups match by type alone; the empty list binds no
 * secondary types, so a lookup by a supertype will not find this definition.
 */
internal val PinViewModelModule: ScopeDSL.() -> Unit = {
    val beanDefinition = BeanDefinition(
        scopeQualifier,
        SignUpPinViewModel::class,
        null,
        PinViewModelFactory(),
        Kind.Factory,
        emptyList(),
    )
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    // Registers the factory definition with the scope's module
    MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
}
