/*
 * Opens the document center only when the app config repository, resolved from the Koin global
 * context on each call, reports DocumentCenter as not under maintenance; null is passed as the
 * navigation argument.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Handles navigation to the document center screen
 */
class DocumentCenterNavigationAction(
    private val viewModel: MoreTabViewModel,
) {
    suspend fun execute() {
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureUnderMaintenance(viewModel.navigationDelegate, FeatureEnum.DocumentCenter, true, false, false, false)
        ) {
            viewModel.navigationDelegate.navigateToDocumentCenter(null)
        }
    }
}
