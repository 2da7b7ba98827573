/*
 * Registers CreditInfoViewModelFactory as a view model definition inside a Koin scope block.
 */
package de.talrato.c24.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CreditInfoViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = CreditInfoViewModelFactory)
}
