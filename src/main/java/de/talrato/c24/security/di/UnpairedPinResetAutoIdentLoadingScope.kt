package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the unpaired PIN reset's AutoIdentLoadingViewModel (built by
 * [AutoIdentLoadingViewModelFactory]) to the DI container.
 */
val UnpairedPinResetAutoIdentLoadingScope: ScopeDSL.() -> Unit = {
    viewModel(definition = AutoIdentLoadingViewModelFactory())
}
