/*
 * Registers SharedAccountsPinViewModelFactory as a view model definition in the Koin scope passed
 * in.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object SharedAccountsPinViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel(definition = SharedAccountsPinViewModelFactory)
    }
}
