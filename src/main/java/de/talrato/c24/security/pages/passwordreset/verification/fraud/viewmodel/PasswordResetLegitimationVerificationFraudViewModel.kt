/*
 * Ends the fraud legitimation flow. The view model forwards every dependency by name to
 * LegitimationViewModel and overrides both the next step and the fallback step to close the app,
 * so neither path leads to another screen.
 */
package de.talrato.c24.security.pages.passwordreset.verification.fraud.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class PasswordResetLegitimationVerificationFraudViewModel(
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

    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    /**
     * Does the same as openNextStep, so a fallback also ends by closing the app.
     */
    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }
}
