/*
 * Backs the fraud screen of the device-lock legitimation flow with the shared
 * LegitimationViewModel behaviour, changing only its tracking name and where navigation leads.
 * Both the next and the fallback step close the app, so this screen always ends the flow.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class UnlockDeviceLockFraudViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    /**
     * Set from the companion constant, so this screen reports as unlockDeviceLockFraud.
     */
    override var trackingScreen: String = TRACKING_SCREEN

    /**
     * Closes the app instead of moving to another screen, so a completed step leaves the user
     * nowhere else in this flow.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    /**
     * The fallback does the same as the next step, so every exit from this screen closes the app.
     */
    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    internal companion object {
        internal const val TRACKING_SCREEN = "unlockDeviceLockFraud"
    }
}
