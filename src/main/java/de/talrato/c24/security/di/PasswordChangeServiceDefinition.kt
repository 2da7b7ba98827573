/*
 * Describes how the password change repository is constructed for Koin from five resolved
 * dependencies.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.data.passwordchange.PasswordChangeRepositoryImpl
import de.talrato.c24.security.data.passwordchange.PasswordChangeService
import org.koin.core.definition.Definition

/**
 * The service type is given explicitly; the other four are inferred from the constructor parameter
 * types.
 */
val PasswordChangeServiceDefinition: Definition<PasswordChangeRepositoryImpl> = {
    PasswordChangeRepositoryImpl(
        service = get<PasswordChangeService>(),
        prefsUtil = get(),
        schedulerProvider = get(),
        tokenReceiver = get(),
        calendarProvider = get(),
    )
}
