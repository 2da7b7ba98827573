/*
 * Registers DisableTrackingViewModel in the scope being declared. invoke builds a bean definition,
 * wraps it in a FactoryInstanceFactory and indexes that factory in the DSL's module under the view
 * model's class.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.profile.settings.disableTracking.viewModel.DisableTrackingViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

object DisableTrackingModule : Function1<ScopeDSL, Unit> {
  override fun invoke(moduleDSL: ScopeDSL) {
    // With a null qualifier and an empty secondary-type list, the view model is found only by its
    // own class under this scope qualifier, and Kind.Factory makes every lookup create a new
    // instance.
    val definition = BeanDefinition(
        moduleDSL.scopeQualifier,
        DisableTrackingViewModel::class,
        null,
        DisableTrackingViewModelDefinition,
        Kind.Factory,
        emptyList(),
    )
    val factory = FactoryInstanceFactory(definition)
    val module = moduleDSL.module
    // Registers the factory in the scope's module
    module.indexPrimaryType(factory)
  }
}
