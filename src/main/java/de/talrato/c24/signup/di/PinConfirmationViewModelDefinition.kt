/*
 * Tells Koin how to build PinConfirmationViewModel in a scope. The
 * ShortenedSignUpPinConfirmationViewModelCreation object serves directly as the definition, with
 * no new instance built. Being Factory kind with no qualifier or secondary types, each type lookup
 * builds a separate view model through FactoryInstanceFactory.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel.PinConfirmationViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object PinConfirmationViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = PinConfirmationViewModel::class,
        qualifier = null,
        definition = ShortenedSignUpPinConfirmationViewModelCreation,
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Passes the scope's module and the instance factory, each twice, to the shared
    // MobileNumberVerificationHelpers registration call.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
