package de.talrato.c24.di

import de.talrato.c24.pages.profile.security.viewmodel.ProfileSecurityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * SecurityViewModelProvider resolves the ProfileSecurityViewModel constructor parameters from this
 * scope (more than viewModelOf can take).
 */
val SecurityViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<ProfileSecurityViewModel>(definition = SecurityViewModelProvider)
}
