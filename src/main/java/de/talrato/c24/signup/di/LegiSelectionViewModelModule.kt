/*
 * Registers LegiSelectionViewModelFactory as a ViewModel definition inside a Koin scope.
 */
package de.talrato.c24.signup.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val LegiSelectionViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = LegiSelectionViewModelFactory())
}
