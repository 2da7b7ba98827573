/*
 * Shows the change-amount image toast for every observed value; the value itself is ignored and
 * there is no handled-once check.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import de.c24.bankapp.R

internal class ShowChangeAmountToastLambda(private val fragment: PushNotificationsFragment) :
    Function1<Any?, Unit> {
    override fun invoke(feed: Any?) {
        fragment.showImageToast(fragment.getString(R.string.change_amount_toast))
    }
}
