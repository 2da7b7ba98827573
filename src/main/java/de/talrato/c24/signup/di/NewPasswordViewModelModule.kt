/*
 * Registers NewPasswordViewModelFactory as a ViewModel definition inside a Koin scope.
 */
package de.talrato.c24.signup.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NewPasswordViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = NewPasswordViewModelFactory())
}
