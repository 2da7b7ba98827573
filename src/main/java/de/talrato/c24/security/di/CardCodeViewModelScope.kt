package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordchange.cardcode.viewmodel.PasswordChangeCardCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * [ScopeDSL] that adds the [PasswordChangeCardCodeViewModel] to the DI container.
 */
val CardCodeViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = CardCodeViewModelFactory())
}
