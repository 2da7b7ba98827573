/*
 * Builds UserRepositoryImpl for Koin, filling its five constructor arguments by type from the
 * requesting scope.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.UserRepositoryImpl
import org.koin.core.definition.Definition

val UserRepositoryDefinition: Definition<UserRepositoryImpl> = {
    UserRepositoryImpl(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
