/*
 * Adds a definition for StartupViewModel to the scope it is applied to, using
 * StartupViewModelFactory3 as the builder. It is keyed by the scope's qualifier and has no name
 * qualifier or additional bound types.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.registerInstanceDefinitions
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.dsl.ScopeDSL

internal object StartupModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Registers the view model as a factory definition within this scope
    val beanDefinition = BeanDefinition(
      scopeDsl.scopeQualifier,
      StartupViewModel::class,
      null,
      StartupViewModelFactory3,
      Kind.Factory,
      emptyList()
    )
    // A factory instance holder creates a new StartupViewModel for every request instead of
    // caching the first one.
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    val module = scopeDsl.module
    registerInstanceDefinitions(module, instanceFactory, module, instanceFactory)
  }
}
