/*
 * Tells Koin how to build PostIdentViewModel in a scope, reusing the PostIdentViewModelCreation
 * object as the definition. The definition is Factory kind with no qualifier or secondary types,
 * so each lookup by that type gives a new view model.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.account.postident.viewmodel.PostIdentViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object PostIdentViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = PostIdentViewModel::class,
        qualifier = null,
        definition = PostIdentViewModelCreation,
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Passes the scope's module and the instance factory, each twice, to
    // MobileNumberVerificationHelpers.registerInstanceDefinitions.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
