/*
 * Koin definition that resolves NotificationManager3 and passes it as the sole argument when
 * building a NotificationsUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.usecases.notifications.NotificationsUseCase
import org.koin.core.definition.Definition

internal val NotificationFactory: Definition<NotificationsUseCase> = {
    get<NotificationManager3>().let { NotificationsUseCase(it) }
}
