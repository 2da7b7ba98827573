/*
 * Configures the fraud screen of the unpaired PIN reset flow on top of LegitimationViewModel: it
 * fixes the tracking key and routes both step hooks to one closeApp call on the navigator the
 * caller passes in.
 */
package de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

/**
 * ViewModel for the AutoIdent fraud screen in the unpaired PIN reset flow.
 * Both actions of this screen close the app.
 */
class UnpairedFraudViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    /**
     * Must stay a var because it overrides a mutable base property.
     */
    override var trackingScreen: String = "pinResetUnpairedFraud"

    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    /**
     * Because this forwards, any change to openNextStep also changes the fallback.
     */
    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        openNextStep(navigationDelegate)
    }
}
