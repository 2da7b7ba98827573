/*
 * Registers PocketIconSelectionViewModel with Koin's factory rather than the viewModel DSL, so
 * each lookup builds a new instance whose five dependencies are resolved by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel.PocketIconSelectionViewModel
import org.koin.dsl.ScopeDSL

internal val PocketIconSelectionViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    PocketIconSelectionViewModel(
      app = get(),
      requestPocketIconUseCase = get(),
      pocketIconCategoriesFlowUseCase = get(),
      accountNavigationDelegate = get(),
      navigationDelegate = get(),
    )
  }
}
