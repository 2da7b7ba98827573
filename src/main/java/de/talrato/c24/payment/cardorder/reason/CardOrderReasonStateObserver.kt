/*
 * Mirrors a CardOrder onto the reason screen. It checks the item that matches the chosen reason
 * and unchecks the other two, then sets the view model's title to the Mastercard or girocard
 * string depending on the card type. A null reason or a null card type leaves that part of the
 * screen unchanged.
 */
package de.talrato.c24.payment.cardorder.reason

import de.c24.bankapp.R
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import de.talrato.c24.payment.cardorder.reason.viewmodel.CardReasonViewModel
import de.talrato.c24.payment.databinding.CardBlockReasonBinding

class CardOrderReasonStateObserver(
    val fragment: CardOrderReasonFragment,
    val binding: CardBlockReasonBinding,
    val viewModel: CardReasonViewModel
) : (CardOrder) -> Unit {
    override fun invoke(data: CardOrder) {
        data.cardOrderReasonType?.let { selectedReason ->
            val reasonField = binding.otherReasonField
            // This runs whenever a reason is set, before the check states change, and passes false
            // to the fragment's keyboard handler for the other-reason field.
            fragment.handleKeyboardC24VMAction(reasonField, false)

            val lostCardReason = binding.lostCardItem
            val defectCardReason = binding.defectCardItem
            val otherReason = binding.otherReasonCardItem

            // Exactly one of the three items ends up checked, and any other reason value falls to
            // the empty branch, which leaves all three as they were.
            when (selectedReason) {
                CardOrderReason.LOST -> {
                    lostCardReason.setChecked(true)
                    defectCardReason.setChecked(false)
                    otherReason.setChecked(false)
                }
                CardOrderReason.DEFECT -> {
                    defectCardReason.setChecked(true)
                    lostCardReason.setChecked(false)
                    otherReason.setChecked(false)
                }
                CardOrderReason.OTHER -> {
                    otherReason.setChecked(true)
                    defectCardReason.setChecked(false)
                    lostCardReason.setChecked(false)
                }
                else -> {}
            }
        }

        data.cardType?.let { cardType ->
            viewModel.titleLive.setValue(
                if (cardType.isMastercard(null)) {
                    viewModel.getApp().getString(R.string.c24_mastercard)
                } else {
                    viewModel.getApp().getString(R.string.c24_girocard)
                }
            )
        }
    }
}
