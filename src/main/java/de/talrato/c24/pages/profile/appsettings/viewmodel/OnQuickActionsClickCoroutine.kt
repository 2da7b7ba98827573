/*
 * Opens the quick action selection, passing false, only when the ChangeQuickActions check on the
 * AppConfigRepository from Koin's global context returns false.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

internal class OnQuickActionsClickCoroutine(private val viewModel: AppSettingsViewModel) {
    suspend operator fun invoke() {
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(viewModel.navigationDelegate, FeatureEnum.ChangeQuickActions, true, false, false, false)) {
            viewModel.navigationDelegate.navigateToQuickActionSelection(false)
        }
    }
}
