package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.setupsso.viewmodel.SetupSsoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Declares [SetupSsoViewModel] in the scope.
 */
val SetupSsoViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = SetupSsoViewModelFactory)
}
