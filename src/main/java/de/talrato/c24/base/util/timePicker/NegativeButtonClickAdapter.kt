package de.talrato.c24.base.util.timePicker

import android.view.View
import de.talrato.c24.payment.moneytransfer.overview.ClearDateAction

/**
 * The negative button clears the date through the given action; without one it only closes the picker.
 */
class NegativeButtonClickAdapter(val onNegativeClick: ClearDateAction?): View.OnClickListener {
    override fun onClick(v: View) {
        onNegativeClick?.invoke()
    }
}
