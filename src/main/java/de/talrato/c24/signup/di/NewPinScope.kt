package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.newpin.viewmodel.PairedAccountResetNewPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions for the new PIN screen of the paired account reset.
 */
val NewPinScope: ScopeDSL.() -> Unit = {
    viewModel {
        // Arguments are matched by name, so reordering the constructor parameters does not change
        // this call.
        PairedAccountResetNewPinViewModel(
            textProvider = get(),
            app = get(),
            vibrator = get(),
            pinValidator = get(),
            navigationDelegate = get(),
        )
    }
}
