package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope block registering the contract edit view model.
 */
val ContractEditViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ContractEditViewModel>(definition = ContractEditViewModelFactory())
}
