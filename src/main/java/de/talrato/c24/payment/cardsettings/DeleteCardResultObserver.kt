/*
 * Turns a card deletion result into an image toast, on the first delivery only. Success shows the
 * success text without an icon argument; failure shows the failure text with the close-cross
 * drawable.
 */
package de.talrato.c24.payment.cardsettings

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class DeleteCardResultObserver(private val fragment: CardSettingsFragment
): (ConsumableValue<Boolean>) -> Unit {
    override fun invoke(result: ConsumableValue<Boolean>) {
        if (!result.consumed) {
            result.consumed = true
            val success = result.value
            val text = if(success) {
                fragment.getString(R.string.delete_virutal_card_success)
            } else {
                fragment.getString(R.string.delete_virutal_card_fail)
            }
            if(success) {
                fragment.showImageToast(text)
            } else {
                fragment.showImageToast(text, R.drawable.ic_close_cross)
            }
        }
    }
}
