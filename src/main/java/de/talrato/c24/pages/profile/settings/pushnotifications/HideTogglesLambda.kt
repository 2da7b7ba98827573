/*
 * For an event not yet handled, collapses the notification settings screen to its main switch. It
 * hides the section views and titles, along with the shared, joint, amount-hiding,
 * upcoming-warning and future-debit switches.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.core.view.isGone
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.databinding.SecuritySettingsBinding2

internal class HideTogglesLambda(private val binding: SecuritySettingsBinding2) :
    Function1<Any?, Unit> {
    override fun invoke(feed: Any?) {
        val event = feed as ConsumableValue<*>
        if (!event.hasBeenHandled) {
            event.hasBeenHandled = true
            binding.apply {
                accountNotificationsView.isGone = true
                cardNotificationsView.isGone = true
                accountNotificationsTitle.isGone = true
                cardNotificationsTitle.isGone = true
                // The main, shared and joint switches are unchecked as well, so they read as off;
                // of the switches in this block, only the main one stays visible.
                receivePushNotificationsToggle.isChecked = false
                receiveSharedPushNotificationsToggle.isChecked = false
                receiveSharedPushNotificationsToggle.isGone = true
                receiveJointPushNotificationsToggle.isChecked = false
                receiveJointPushNotificationsToggle.isGone = true
                hideAmountsToggle.isGone = true
                receiveUpcomingTxsWarningPushToggle.isGone = true
                receiveFutureDirectDebitsPushToggle.isGone = true
            }
        }
    }
}
