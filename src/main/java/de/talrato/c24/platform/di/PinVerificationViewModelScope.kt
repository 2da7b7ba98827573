/*
 * Registers PinVerificationViewModel as a view model inside a Koin scope and builds it through
 * PinVerificationViewModelFactory.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.notnativefeature.pinverification.viewmodel.PinVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PinVerificationViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<PinVerificationViewModel>(definition = PinVerificationViewModelFactory)
}
