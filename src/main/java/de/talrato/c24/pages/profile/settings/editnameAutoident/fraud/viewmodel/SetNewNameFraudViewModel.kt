/*
 * Configures the fraud screen's view model by reusing LegitimationViewModel with the injected
 * dependencies. Both the next step and the fallback step close the app, so whichever way the
 * screen is left, the app ends.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.viewmodel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

/**
 * The constructor passes textProvider before intentUtil, which matches the base constructor's
 * order rather than this constructor's own parameter order.
 */
class SetNewNameFraudViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    /**
     * The base receives this name as the screen name for tracking.
     */
    override var trackingScreen: String = "setNewNameFraud"

    override fun openNextStep(navigationDelegate: AppNavigator) = navigationDelegate.closeApp()

    override fun openFallbackStep(navigationDelegate: AppNavigator) = navigationDelegate.closeApp()
}
