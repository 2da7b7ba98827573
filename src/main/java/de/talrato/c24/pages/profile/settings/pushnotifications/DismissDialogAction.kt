/*
 * Gives the push notifications screen a no-argument action that closes the fragment's current
 * alert dialog, and does nothing if none is shown.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

class DismissDialogAction(
    private val fragment: PushNotificationsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.alertDialog?.dismiss()
    }
}
