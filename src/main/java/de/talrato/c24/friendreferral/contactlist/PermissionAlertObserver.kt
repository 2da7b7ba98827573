/*
 * Suspending observer that shows the permission alert dialog, with relaunching the contact picker
 * and navigating back as its two actions.
 */
package de.talrato.c24.friendreferral.contactlist

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.data.DialogData

internal class PermissionAlertObserver(private val fragment: FriendReferralContactListFragment) :
    suspend (ConsumableValue<DialogData>?) -> Unit {

    override suspend operator fun invoke(t: ConsumableValue<DialogData>?) {
        // The dialog is shown only once per value
        if (t != null && !t.isConsumed) {
            // The flag is set before the dialog opens, so it is already true if the same value
            // arrives again while the dialog is showing.
            t.isConsumed = true
            val dialogData = t.value
            fragment.showAlertDialog(
                dialogData,
                PermissionRetryAction(fragment),
                NavigateBackAction(fragment)
            )
        }
    }
}
