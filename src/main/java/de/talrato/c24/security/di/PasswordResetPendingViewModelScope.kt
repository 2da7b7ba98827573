/*
 * Adds a Koin factory for PasswordResetPendingViewModel to a scope, so every lookup builds a new
 * instance through PasswordResetPendingViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.verification.pending.viewmodel.PasswordResetPendingViewModel
import org.koin.dsl.ScopeDSL

public object PasswordResetPendingViewModelScope : (ScopeDSL) -> Unit {
    override fun invoke(dsl: ScopeDSL) {
        dsl.factory<PasswordResetPendingViewModel>(definition = PasswordResetPendingViewModelDefinition)
    }
}
