/*
 * Shows or hides the other-reason input layout with each visibility flag, using GONE so that the
 * hidden field takes up no space.
 */
package de.talrato.c24.payment.cardorder.reason

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class OtherReasonVisibilityObserver(
    val binding: CardBlockReasonBinding,
    val fragment: CardOrderReasonFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        val reasonField = binding.otherReasonInputLayout
        reasonField.visibility = if (isVisible) View.VISIBLE else View.GONE

        // The enabled hint is set only when the field is shown and already holds text; otherwise
        // the current hint stays as it is.
        if (isVisible && binding.otherReasonField.text?.isNotEmpty() == true) {
            reasonField.hint =
                fragment.getString(R.string.card_order_reason_other_hint_field_enable)
        }
    }
}
