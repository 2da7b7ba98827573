/*
 * Registers PinConfirmationViewModel in a Koin scope as a factory, so every lookup runs
 * PinConfirmationViewModelFactory and returns a fresh instance. The BeanDefinition is built by
 * hand with no name qualifier and no secondary types, then wrapped in a FactoryInstanceFactory.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel.PinConfirmationViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * Runs with a ScopeDSL receiver, which supplies both scopeQualifier and module.
 */
internal val PinConfirmationViewModelModule: ScopeDSL.() -> Unit = {
    val beanDefinition = BeanDefinition(
        scopeQualifier,
        PinConfirmationViewModel::class,
        null,
        PinConfirmationViewModelFactory(),
        Kind.Factory,
        emptyList(),
    )
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    // Registers the factory definition with the scope's module
    MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
}
