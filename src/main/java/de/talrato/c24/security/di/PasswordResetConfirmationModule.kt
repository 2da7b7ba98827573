/*
 * Adds PasswordResetConfirmationViewModel to the enclosing Koin scope. The explicit type argument
 * ties the registration to that class, which must match the type that
 * PasswordResetConfirmationViewModelFactory builds.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.confirmation.viewmodel.PasswordResetConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PasswordResetConfirmationModule: ScopeDSL.() -> Unit = {
    viewModel<PasswordResetConfirmationViewModel>(definition = PasswordResetConfirmationViewModelFactory)
}
