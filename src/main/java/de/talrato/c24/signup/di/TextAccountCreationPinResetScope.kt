package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.viewmodel.TextAccountCreationPinResetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the PIN reset screen of a text account creation.
 */
val TextAccountCreationPinResetScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Each argument is resolved by type when the view model is created; a missing definition
        // fails only then.
        TextAccountCreationPinResetViewModel(
            app = get(),
            signupRepository = get(),
            navigationDelegate = get(),
        )
    }
}
