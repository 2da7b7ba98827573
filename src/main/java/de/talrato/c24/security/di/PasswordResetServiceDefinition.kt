/*
 * Describes how the password reset repository is built for Koin, resolving its service and four
 * helpers from the scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.passwordreset.PasswordResetRepository
import de.talrato.c24.security.data.passwordreset.PasswordResetService
import org.koin.core.definition.Definition

/**
 * Holds only the construction lambda, with no lifetime of its own; the service is requested by its
 * explicit type.
 */
val PasswordResetServiceDefinition: Definition<PasswordResetRepository> = {
    PasswordResetRepository(
        passwordResetService = get<PasswordResetService>(),
        schedulerProvider = get(),
        tokenReceiver = get(),
        prefsUtil = get(),
        timeSynchronizer = get(),
    )
}
