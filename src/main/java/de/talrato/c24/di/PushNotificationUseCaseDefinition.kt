/*
 * Koin definition that builds PushSettingsRepositories, pairing the bank account and pocket
 * repositories resolved by type from the scope into one object.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.pushnotifications.usecase.PushSettingsRepositories
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All six dependencies are resolved by type from the calling scope, so each must be registered
 * there.
 */
val PushNotificationUseCaseDefinition: Scope.(ParametersHolder) -> PushSettingsRepositories = {
    PushSettingsRepositories(
        bankAccountRepository = get(),
        pocketRepository = get()
    )
}
