/*
 * Drives the fraud warning screen on top of the shared legitimation view model. It passes its
 * dependencies straight to the base class, in the base class's own order, and overrides only the
 * tracking name and the two navigation steps.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

/**
 * This ViewModel is used to show an AutoIdent fraud warning
 */
class UnpairedPhoneNumberChangeAutoIdentFraudViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo
) : LegitimationViewModel(
    app,
    notificationRepository,
    textProvider,
    intentUtil,
    buildProvider
) {
    /**
     * Screen name used for tracking; it is a var, so it can be reassigned at runtime.
     */
    override var trackingScreen: String = "changePhoneNumberUnpairedFraud"

    /**
     * The next step and the fallback step both close the app, so the warning offers no way forward
     * whichever step the base class calls.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }
}
