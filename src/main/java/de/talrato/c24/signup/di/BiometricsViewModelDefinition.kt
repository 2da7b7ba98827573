/*
 * Tells Koin how to build BiometricsViewModel in a scope, using a Factory-kind bean definition
 * tied to the scope's qualifier. It has no qualifier and no secondary types, so it resolves by
 * that type alone. FactoryInstanceFactory wraps it, so each lookup runs BiometricsViewModelFactory
 * again.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object BiometricsViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = BiometricsViewModel::class,
        qualifier = null,
        definition = BiometricsViewModelFactory(),
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Hands the scope's module and the instance factory, each passed twice, to the shared
    // MobileNumberVerificationHelpers registration call.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
