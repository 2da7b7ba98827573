/*
 * Adds PasswordResetVideoIdentViewModel to the enclosing Koin scope. It uses the
 * PasswordResetVideoIdentViewModelDefinition value as its definition, and the explicit type
 * argument fixes the registered type.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel.PasswordResetVideoIdentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val VideoIdentResetModule: ScopeDSL.() -> Unit = {
    viewModel<PasswordResetVideoIdentViewModel>(definition = PasswordResetVideoIdentViewModelDefinition)
}
