/*
 * Handles a tap on push settings. It records the tracking event first, then checks PushSettings
 * with the AppConfigRepository taken from Koin's global context.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

internal class OnPushSettingsClickCoroutine(private val viewModel: AppSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Fits the launch block type; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("profileOverview", "click", "pushSettings")

        // Navigation happens only when this check returns false; the flag arguments are passed as
        // they stand.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(viewModel.navigationDelegate, FeatureEnum.PushSettings, true, false, false, false)) {
            viewModel.navigationDelegate.navigateToPushNotificationsSettings()
        }
    }
}
