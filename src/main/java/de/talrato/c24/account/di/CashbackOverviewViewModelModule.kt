/*
 * Registers a view model definition backed by a CashbackOverviewViewModelFactory created once per
 * invocation.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object CashbackOverviewViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel(definition = CashbackOverviewViewModelFactory())
    }
}
