package de.talrato.c24.base.di

import de.talrato.c24.base.notifications.data.PushNotificationsSettingsEntity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The push settings a device starts with, before the server's settings are fetched: every push
 * enabled, minimum amounts 0, joint-account setting unknown (the push settings screen's defaults),
 * in the settings table's single row (id 1).
 */
public object PushNotificationsSettingsDefinition : Function2<Scope, ParametersHolder, PushNotificationsSettingsEntity> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationsSettingsEntity =
        PushNotificationsSettingsEntity(1, true, true, null, true, true, true, 0, true, true, true, 0, true, true, true, true, true, true,
            true, true, true, true, true, true, true, true, true, true)
}
