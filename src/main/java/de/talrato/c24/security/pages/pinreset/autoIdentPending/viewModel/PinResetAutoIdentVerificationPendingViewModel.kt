/*
 * Gives the pending-identification screen a legitimation view model in which the main action and
 * the fallback both close the app. It also refreshes the notification status each time the screen
 * resumes.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentPending.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class PinResetAutoIdentVerificationPendingViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,

) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {
    /**
     * Screen name for tracking; it is a var, so it can be reassigned.
     */
    override var trackingScreen: String = "pinResetPairedPending"

    /**
     * Sends both this step and openFallbackStep to closeApp, so either action ends in the same
     * way.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun onResumed()
    {
        // The base resume handling runs before the notification status is refreshed.
        super.onResumed()
        updateNotificationStatus()
    }
}
