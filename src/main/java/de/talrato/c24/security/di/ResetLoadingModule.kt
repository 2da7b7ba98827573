/*
 * Adds PasswordResetLoadingViewModel to the enclosing Koin scope. The explicit type argument fixes
 * the registered type to the class that ResetLoadingViewModelFactory builds.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel.PasswordResetLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val ResetLoadingModule: ScopeDSL.() -> Unit = {

    viewModel<PasswordResetLoadingViewModel>(definition = ResetLoadingViewModelFactory)
}
