package de.talrato.c24.di

import de.talrato.c24.pages.login.temporaryBlocked.viewmodel.TemporaryBlockedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Body of a scope block: registers the temporary-blocked view model as a factory
internal val temporaryBlockedViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<TemporaryBlockedViewModel>(definition = temporaryBlockedViewModelDefinition)
}
