/*
 * Status screen view model for the resident permit update ident, built on LegitimationViewModel.
 * onCreate reads the isFraud navigation argument into shouldCloseApp. The next and the fallback
 * step both use that flag the same way: close the app when it is set, otherwise pop back to the
 * resident permit update graph, passing true. onResumed only refreshes the notification status.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateStatusFragmentArgs
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class ResidentPermitUpdateViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    textProvider: PluralStringResources,
    intentUtil: FileShareHelper,
    buildProvider: ProductInfo
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // Reads the argument from the bundle given to onCreate, so that bundle must carry this
        // screen's navigation arguments.
        shouldCloseApp = ResidentPermitUpdateStatusFragmentArgs.fromBundle(savedInstanceState).isFraud
    }

    /**
     * Initialised to false when the object is built, before onCreate runs, so declaring it after
     * onCreate doesn't undo the value onCreate writes.
     */
    private var shouldCloseApp = false

    override fun onResumed() {
        updateNotificationStatus()
    }

    override fun openNextStep(navigationDelegate: AppNavigator) {
        if (shouldCloseApp) {
            navigationDelegate.closeApp()
        } else {
            navigationDelegate.popBackStackTo(R.id.nav_graph_resident_permit_update, true)
        }
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        if (shouldCloseApp) {
            navigationDelegate.closeApp()
        } else {
            navigationDelegate.popBackStackTo(R.id.nav_graph_resident_permit_update, true)
        }
    }
}
