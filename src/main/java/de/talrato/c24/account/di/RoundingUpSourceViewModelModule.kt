/*
 * Registers RoundingUpCreationSourceViewModel through Koin's factory, so each request gets a fresh
 * instance whose six dependencies, including the cards use case, are resolved by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.source.viewModel.RoundingUpCreationSourceViewModel
import org.koin.dsl.ScopeDSL

internal val RoundingUpSourceViewModelModule: ScopeDSL.() -> Unit = {
  factory {
    RoundingUpCreationSourceViewModel(
        app = get(),
        getCardsUseCase = get(),
        dataManager = get(),
        navigationDelegate = get(),
        accountNavigationDelegate = get(),
        textProvider = get(),
    )
  }
}
