/*
 * Tells Koin how to build SsoPrefillingViewModel in a scope, using a Factory-kind bean definition
 * with no qualifier and no secondary types. FactoryInstanceFactory wraps it, so each lookup builds
 * a new view model via a fresh SsoPrefillingViewModelFactory.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object SsoPrefillingViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = SsoPrefillingViewModel::class,
        qualifier = null,
        definition = SsoPrefillingViewModelFactory(),
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Hands the scope's module and the instance factory, each passed twice, to
    // MobileNumberVerificationHelpers.registerInstanceDefinitions.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
