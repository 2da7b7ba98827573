/*
 * Tells Koin how to build LeadPreFillingDataViewModel in a scope, using a Factory-kind bean
 * definition with no qualifier and no secondary types. FactoryInstanceFactory wraps it, so every
 * lookup yields a fresh view model from a new LeadPrefillingViewModelFactory.
 */
package de.talrato.c24.signup.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

public object LeadPrefillingViewModelDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scope: ScopeDSL) {
    val factory = FactoryInstanceFactory(
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = LeadPreFillingDataViewModel::class,
        qualifier = null,
        definition = LeadPrefillingViewModelFactory(),
        kind = Kind.Factory,
        secondaryTypes = listOf()
      )
    )
    // Passes the scope's module and the instance factory, each given twice, to
    // MobileNumberVerificationHelpers.registerInstanceDefinitions.
    MobileNumberVerificationHelpers.registerInstanceDefinitions(scope.module, factory, scope.module, factory)
  }
}
