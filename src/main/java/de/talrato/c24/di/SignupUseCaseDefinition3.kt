/*
 * Supplies SignUpAccountUseCase to Koin, resolving its single dependency by type.
 */
package de.talrato.c24.di

import de.talrato.c24.signup.usecase.SignUpAccountUseCase
import org.koin.core.definition.Definition

val SignupUseCaseDefinition3: Definition<SignUpAccountUseCase> = {
    SignUpAccountUseCase(get())
}
