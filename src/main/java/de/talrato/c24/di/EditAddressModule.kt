/*
 * Adds a definition for EditAddressViewModel to the scope it is applied to, with
 * EditAddressViewModelFactory as the builder. The definition is keyed by the scope's qualifier and
 * has no name qualifier or secondary types.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.registerInstanceDefinitions
import de.talrato.c24.pages.profile.settings.editaddress.viewmodel.EditAddressViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object EditAddressModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Registers the view model as a factory definition within this scope
    val beanDefinition = BeanDefinition(
      scopeDsl.scopeQualifier,
      EditAddressViewModel::class,
      null,
      EditAddressViewModelFactory,
      Kind.Factory,
      emptyList()
    )
    // Because the kind is Factory, each request for the view model yields a new instance rather
    // than a shared one.
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
  }
}
