package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.detail.viewmodel.ContractDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope block registering the contract details view model.
 */
val ContractDetailViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ContractDetailsViewModel>(definition = ContractDetailsViewModelFactory())
}
