package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel.AutoIdentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [AutoIdentLoadingViewModel] to the DI container.
 */
val AutoidentLoadingViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = AutoidentLoadingViewModelFactory())
}
