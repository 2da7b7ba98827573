package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiFraudResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scope block that registers the view model as a factory definition.
val VideoIdentHostViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<LegiFraudResultViewModel>(definition = VideoIdentHandoffViewModelFactory())
}
