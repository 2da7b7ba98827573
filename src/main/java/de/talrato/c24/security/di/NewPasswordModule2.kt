/*
 * Registers the set-new-password view model in a scope through NewPasswordViewModelFactory.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val NewPasswordModule2: ScopeDSL.() -> Unit = {
    viewModel(
        definition = NewPasswordViewModelFactory
    )
}
