package de.talrato.c24.security.di

import de.talrato.c24.security.pages.closure.success.viewmodel.ClosureSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [ClosureSuccessViewModel] to the DI container.
 */
val ClosureSuccessViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<ClosureSuccessViewModel>(definition = ClosureSuccessViewModelDefinition)
}
