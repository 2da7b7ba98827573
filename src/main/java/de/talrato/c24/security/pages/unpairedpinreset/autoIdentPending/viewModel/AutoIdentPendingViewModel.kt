/*
 * Sets up the waiting screen of the auto-ident path in the unpaired PIN reset flow on top of the
 * shared legitimation view model. It gives the screen its own tracking name and makes both the
 * next step and the fallback step close the app instead of navigating on. On each resume it
 * refreshes the notification status after the base class's resume handling.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentPending.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class AutoIdentPendingViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(
    app = app,
    notificationRepository = notificationRepository,
    textProvider = textProvider,
    intentUtil = intentUtil,
    buildProvider = buildProvider,
) {
    override var trackingScreen: String = "pinResetUnpairedPending"

    override fun openNextStep(navigationDelegate: AppNavigator) = navigationDelegate.closeApp()

    override fun openFallbackStep(navigationDelegate: AppNavigator) = navigationDelegate.closeApp()

    override fun onResumed() {
        super.onResumed()
        updateNotificationStatus()
    }
}
