/*
 * Subclasses LegitimationViewModel so that both the next step and the fallback step close the app
 * rather than open another screen, and reports its own tracking screen name.
 */
package de.talrato.c24.security.securitylock.legitimation.verification.pending.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

/**
 * The super call passes textProvider before intentUtil, which is the reverse of this constructor's
 * parameter order.
 */
class SecurityLockUnlockPendingViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    /**
     * Overrides the inherited screen name; as a var it can still be reassigned.
     */
    override var trackingScreen: String = "securitylockUnlockPending"
}
