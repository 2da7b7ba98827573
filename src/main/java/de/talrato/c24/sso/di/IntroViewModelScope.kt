package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Declares [SsoIntroViewModel] in the scope.
 */
val IntroViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = IntroViewModelFactory)
}
