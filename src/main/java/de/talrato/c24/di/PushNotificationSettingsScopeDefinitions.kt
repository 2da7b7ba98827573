/*
 * Registers PushNotificationSettingsViewModel as a factory in the given scope DSL, built by
 * pushNotificationsViewModelFactory.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import org.koin.dsl.ScopeDSL

object PushNotificationSettingsScopeDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<PushNotificationSettingsViewModel>(definition = pushNotificationsViewModelFactory)
    }
}
