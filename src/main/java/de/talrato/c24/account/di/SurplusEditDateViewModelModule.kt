/*
 * Declares SurplusRuleEditDateViewModel as a Koin ViewModel in a scope, built inline from the
 * application, the navigator and the plural string resources.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel.SurplusRuleEditDateViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val SurplusEditDateViewModelModule: ScopeDSL.() -> Unit = {
  viewModel {
    SurplusRuleEditDateViewModel(
      application = get(),
      appNavigator = get(),
      pluralStringResources = get(),
    )
  }
}
