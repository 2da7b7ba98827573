/*
 * Opens the ARAG account protection screen only when the app config repository, fetched from the
 * Koin global context on every call, reports AragAccountProtection as not under maintenance;
 * otherwise it does nothing further.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Handles navigation to the ARAG account protection screen
 */
class AragAccountProtectionNavigationAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureUnderMaintenance(viewModel.navigationDelegate, FeatureEnum.AragAccountProtection, true, false, false, false)
        ) {
            viewModel.navigationDelegate.navigateToAragAccountProtection(false)
        }
    }
}
