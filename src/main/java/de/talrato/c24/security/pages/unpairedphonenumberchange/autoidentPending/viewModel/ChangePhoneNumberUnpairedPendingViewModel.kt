/*
 * Pending screen of an unpaired phone number change, built on the shared legitimation view model
 * with the same injected dependencies. Both the next step and the fallback step call closeApp on
 * the navigator, so either outcome ends in the same call. Every resume runs the parent's resume
 * handling first and then updates the notification status.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.viewModel

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class ChangePhoneNumberUnpairedPendingViewModel(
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
    buildProvider
) {

    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.closeApp()
    }

    /**
     * Key under which this screen is reported to tracking.
     */
    override var trackingScreen: String = "changePhoneNumberUnpairedPending"

    override fun onResumed() {
        super.onResumed()
        // Runs after super.onResumed() so the parent's resume work is done before the notification
        // status update.
        updateNotificationStatus()
    }
}
