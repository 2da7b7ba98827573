package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketIconSelectionChange.viewModel.PocketIconSelectionViewModel
import org.koin.dsl.ScopeDSL

internal val PocketIconSelectionViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    PocketIconSelectionViewModel(
      oldPocketIconIndex = it.get(),
    )
  }
}
