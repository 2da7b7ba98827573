/*
 * Collects alert events as a suspend function and shows each unconsumed dialog on the fragment
 * once. A null event is ignored.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class AlertEventCollector(private val fragment: FriendReferralInviteBottomSheetFragment) :
    suspend (ConsumableValue<DialogData>?) -> Unit {
    override suspend fun invoke(alertEvent: ConsumableValue<DialogData>?) {
        alertEvent?.let { consumableValue ->
            if (!consumableValue.consumed) {
                // The flag is set before the dialog is shown, so the same value delivered again is
                // skipped.
                consumableValue.consumed = true
                fragment.showAlertDialog(
                    consumableValue.value,
                    OnAlertConfirmedCallback(fragment),
                    NoOpCallback,
                )
            }
        }
    }
}
