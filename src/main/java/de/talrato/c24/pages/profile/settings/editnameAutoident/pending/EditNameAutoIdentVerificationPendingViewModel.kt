/*
 * View model for the pending name-verification page that reuses the legitimation view model and
 * changes only its tracking screen name, navigation targets and resume behaviour.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.pending

import android.app.Application
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.legitimation.viewmodel.LegitimationViewModel

class EditNameAutoIdentVerificationPendingViewModel(
    app: Application,
    notificationRepository: NotificationManager3,
    intentUtil: FileShareHelper,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
) : LegitimationViewModel(app, notificationRepository, textProvider, intentUtil, buildProvider) {

    override var trackingScreen: String = "setNewNamePending"
    /**
     * The next and fallback steps both pop the back stack to the personal data page, so the user
     * lands there whichever path the base flow takes.
     */
    override fun openNextStep(navigationDelegate: AppNavigator) {
        navigationDelegate.popBackStackTo(R.id.personalDataFragment, false)
    }

    override fun openFallbackStep(navigationDelegate: AppNavigator) {
        navigationDelegate.popBackStackTo(R.id.personalDataFragment, false)
    }

    override fun onResumed() {
        // The base resume work runs first, and the notification status is then read again on every
        // resume.
        super.onResumed()
        updateNotificationStatus()
    }
}
