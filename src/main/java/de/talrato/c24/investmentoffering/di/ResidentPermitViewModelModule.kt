package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.first.viewModel.ResidentPermitInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scope block that registers the view model as a factory definition.
val ResidentPermitViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ResidentPermitInfoViewModel>(definition = ResidentPermitViewModelFactory())
}
