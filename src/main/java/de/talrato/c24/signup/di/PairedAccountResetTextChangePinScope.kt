/*
 * Registers PairedAccountResetChangePinViewModel as a Koin view model in a scope, with both
 * constructor arguments resolved by type.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.viewmodel.PairedAccountResetChangePinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PairedAccountResetTextChangePinScope: ScopeDSL.() -> Unit = {
    viewModel { PairedAccountResetChangePinViewModel(get(), get()) }
}
