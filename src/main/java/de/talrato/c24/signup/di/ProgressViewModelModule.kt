/*
 * Registers SignUpIntroductionViewModel in the enclosing Koin scope as a factory definition backed
 * by ProgressViewModelFactory, so each lookup builds a fresh view model.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpIntroductionViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

/**
 * scopeQualifier comes from the ScopeDSL receiver, tying the definition to whichever scope block
 * applies this lambda; it is keyed by the view model class, not by the factory.
 */
internal val ProgressViewModelModule: ScopeDSL.() -> Unit = {
    val beanDefinition = BeanDefinition(
        scopeQualifier,
        SignUpIntroductionViewModel::class,
        null,
        ProgressViewModelFactory(),
        Kind.Factory,
        emptyList(),
    )
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    // Registers the factory definition with the scope's module
    MobileNumberVerificationHelpers.registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
}
