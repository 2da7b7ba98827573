/*
 * Scope DSL block that registers the password-reset card-code view model through its definition
 * object.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PasswordResetCardCodeModule: ScopeDSL.() -> Unit = {
    viewModel(definition = PasswordResetCardCodeViewModelDefinition)
}
