/*
 * Adds a definition for SecurityLockInformationViewModel to the scope it is applied to, built by
 * SecurityLockInformationViewModelDefinition.instance. It is keyed by the scope's qualifier and
 * has no name qualifier or extra types.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.registerInstanceDefinitions
import de.talrato.c24.security.securitylock.information.viewmodel.SecurityLockInformationViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object SecurityInfoModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Registers the view model as a factory definition within this scope
    val beanDefinition = BeanDefinition(
      scopeDsl.scopeQualifier,
      SecurityLockInformationViewModel::class,
      null,
      SecurityLockInformationViewModelDefinition.instance,
      Kind.Factory,
      emptyList()
    )
    // Because the kind is Factory, each lookup runs that builder again, so callers never share a
    // view model.
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
  }
}
