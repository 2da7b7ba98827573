/*
 * Scope block that registers ContactConfirmationViewModelFactory as a Koin view model definition
 * when it is applied to a ScopeDSL.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ContactConfirmationViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = ContactConfirmationViewModelFactory)
}
