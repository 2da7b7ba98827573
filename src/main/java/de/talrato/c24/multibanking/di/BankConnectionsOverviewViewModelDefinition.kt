/*
 * Registers a Koin view-model factory for BankConnectionsOverviewViewModel that is applied inside
 * a scope definition.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel.BankConnectionsOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Each of the eight get() calls resolves one constructor argument by its type.
 */
internal val BankConnectionsOverviewViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel { BankConnectionsOverviewViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
