/*
 * Registers a Koin view-model factory for BankDecoupledCaseViewModel inside a scope block.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.viewmodel.BankDecoupledCaseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Both arguments come from get() and are resolved by type when the view model is built.
 */
internal val BankDecoupledCaseViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel { BankDecoupledCaseViewModel(get(), get()) }
}
