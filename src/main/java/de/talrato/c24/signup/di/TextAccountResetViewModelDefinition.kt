/*
 * Tells Koin how to build UnpairedAccountResetTextViewModel in a scope, using the
 * TextAccountResetViewModelFactory object directly as the definition. Being Factory kind without
 * qualifier or secondary types, every lookup by that type yields a new view model.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.viewmodel.UnpairedAccountResetTextViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object TextAccountResetViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = UnpairedAccountResetTextViewModel::class,
        qualifier = null,
        definition = TextAccountResetViewModelFactory,
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Passes the scope's module and the instance factory, each given twice, to the shared
    // MobileNumberVerificationHelpers registration call.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
