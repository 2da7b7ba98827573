/*
 * Scope-level Koin block declaring ReturnSuccessViewModel as a view model, with
 * SuccessfulVerificationViewModelFactory as its definition, so its dependency comes from the
 * enclosing scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pages.creditreturn.successfulverification.viewmodel.ReturnSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SuccessfulVerificationViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ReturnSuccessViewModel>(definition = SuccessfulVerificationViewModelFactory)
}
