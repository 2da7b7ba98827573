/*
 * Passes its injected dependencies to LegitimationViewModel; note that the superclass takes the
 * text provider before the intent helper, the reverse of this constructor. Both the next-step and
 * the fallback-step hooks close the app, so either exit from this screen ends the app.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentFraud.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class PinResetAutoIdentFraudViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(
    app,
    notificationRepository,
    textProvider,
    intentUtil,
    buildProvider,
) {
    /**
     * This value is exposed through the overridden trackingScreen property.
     */
    override var trackingScreen: String = "pinResetPairedFraud"
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }
}
