package de.talrato.c24.base.di

import com.google.firebase.messaging.FirebaseMessaging
import de.talrato.c24.base.cleanup.CleanupScope
import de.talrato.c24.base.notifications.NotificationCallbacks
import de.talrato.c24.base.notifications.data.NotificationManager3
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * NotificationManager3 (a NotificationManager2 built by NotificationServiceFactory) is built eagerly at
 * startup, and the same instance serves both its own type and CleanupScope.
 */
public val NotificationsModule: Module.() -> Unit = {
    single(createdAtStart = true, definition = NotificationServiceFactory.instance).binds(
        arrayOf(NotificationManager3::class, CleanupScope::class),
    )

    single { FirebaseMessaging.getInstance() }

    single<NotificationCallbacks>(definition = NotificationServiceDefinition)

    factory(definition = PushNotificationsSettingsDefinition)
}
