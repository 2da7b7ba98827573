/*
 * Adds a definition for AccountEditViewModel to the scope it is applied to, keyed by that scope's
 * qualifier with no name qualifier and no extra bound types. AccountEditViewModelFactory builds
 * each instance.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.registerInstanceDefinitions
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object AccountEditModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Registers the view model as a factory definition within this scope
    val beanDefinition = BeanDefinition(
      scopeDsl.scopeQualifier,
      AccountEditViewModel::class,
      null,
      AccountEditViewModelFactory,
      Kind.Factory,
      emptyList()
    )
    // Because the kind is Factory, Koin builds a fresh view model on every lookup instead of
    // reusing one.
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
  }
}
