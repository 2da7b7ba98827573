/*
 * Sends clicks on the reason screen's layout and toolbar to the fragment's keyboard handling for
 * otherReasonField.
 */
package de.talrato.c24.payment.cardorder.reason

import android.view.View
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class ReasonFragmentClickListener(
    private val fragment: CardOrderReasonFragment,
    private val binding: CardBlockReasonBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both branches make the same call, so mode 0 and any other value behave alike.
        when (mode) {
            0 -> fragment.handleKeyboardC24VMAction(binding.otherReasonField, false)
            else -> fragment.handleKeyboardC24VMAction(binding.otherReasonField, false)
        }
    }
}
