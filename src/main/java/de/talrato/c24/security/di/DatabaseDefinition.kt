/*
 * Koin definition that creates a new DatabaseEncryptionRepository per invocation from the scope's
 * preferences, random string and scheduler dependencies.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.database.DatabaseEncryptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DatabaseDefinition: Scope.(ParametersHolder) -> DatabaseEncryptionRepository = {
    DatabaseEncryptionRepository(
        prefsUtil = get(),
        randomString = get(),
        schedulerProvider = get()
    )
}
