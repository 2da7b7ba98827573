/*
 * Builds the push notification settings view model and resolves all eight constructor arguments
 * from Koin by type. Any unbound type makes resolution fail when the view model is requested.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import org.koin.core.definition.Definition

val pushNotificationsViewModelFactory: Definition<PushNotificationSettingsViewModel> = {
    PushNotificationSettingsViewModel(
        app = get(),
        hasSharedAccountParticipantUseCase = get(),
        hasJointAccountUseCase = get(),
        notificationRepository = get(),
        navigationDelegate = get(),
        intentUtil = get(),
        textProvider = get(),
        buildProvider = get()
    )
}
