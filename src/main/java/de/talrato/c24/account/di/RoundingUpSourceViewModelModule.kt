package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel
import org.koin.dsl.ScopeDSL

internal val RoundingUpSourceViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    RoundingUpCreationSourceViewModel(
      bankAccountRepository = get(),
      dataManager = get(),
    )
  }
}
