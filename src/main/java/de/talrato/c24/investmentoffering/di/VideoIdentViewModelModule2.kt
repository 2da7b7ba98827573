package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiResidentPermitFailedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scope block that registers the view model as a factory definition.
val VideoIdentViewModelModule2: ScopeDSL.() -> Unit = {
    viewModel<LegiResidentPermitFailedViewModel>(definition = VideoIdentViewModelFactory3())
}
