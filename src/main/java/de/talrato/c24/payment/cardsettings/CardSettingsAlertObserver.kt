/*
 * Shows the fragment's alert dialog for a dialog value only on its first delivery. The value is
 * marked consumed before showing, so later deliveries of the same wrapper are ignored.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class CardSettingsAlertObserver(
        private val fragment: CardSettingsFragment
): (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(dialog: ConsumableValue<DialogData>) {
        if (!dialog.consumed) {
            dialog.consumed = true
            fragment.showAlertDialog(dialog.value)
        }
    }
}
