/*
 * Holds the state for the pending screen of device-lock verification on top of
 * LegitimationViewModel. When the screen is created it marks an identification as pending in the
 * device-lock repository. Each resume refreshes the notification status, and both navigation paths
 * close the app.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.data.devicelock.usecases.ResetDeviceLockUseCase
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class UnlockDeviceLockPendingViewModel(
    private val setPendingIdentFlagUseCase: ResetDeviceLockUseCase,
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {
    /**
     * Reported as unlockDeviceLockPending, from the companion constant.
     */
    override var trackingScreen: String = TRACKING_SCREEN

    /**
     * The pending state has no next screen here, so continuing closes the app.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // Runs after the parent's onCreate and goes straight to the use case's repository rather
        // than running the use case, storing true each time the screen is created.
        setPendingIdentFlagUseCase.repository.setIdentPending(true)
    }

    override fun onResumed() {
        // Re-reads the notification status on each resume, so the screen reflects any change made
        // while the app was in the background.
        updateNotificationStatus()
    }

    internal companion object {
        internal const val TRACKING_SCREEN = "unlockDeviceLockPending"
    }
}
