/*
 * Reports a payment quick-action type, chosen from the index given at construction, to the
 * callback on each click.
 */
package de.talrato.c24.pages.more.delegates

import android.view.View
import de.talrato.c24.pages.more.data.QuickActionType2

class PaymentMethodClickListener(private val listener: MoreTabDataCallback, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any index outside 0 to 2, such as 3 or -1, gives Cashback.
        when (index) {
            0 -> listener.onDataUpdated(QuickActionType2.Mastercard)
            1 -> listener.onDataUpdated(QuickActionType2.VirtualCard)
            2 -> listener.onDataUpdated(QuickActionType2.Girocard)
            else -> listener.onDataUpdated(QuickActionType2.Cashback)
        }
    }
}
