/*
 * Declares a Koin scope block that registers SofortIdentIbanViewModel.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SofortIdentIbanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Each view model instance is created by SofortIdentIbanViewModelFactory.
 */
val SofortIdentIbanModule: ScopeDSL.() -> Unit = {
    viewModel<SofortIdentIbanViewModel>(definition = SofortIdentIbanViewModelFactory())
}
