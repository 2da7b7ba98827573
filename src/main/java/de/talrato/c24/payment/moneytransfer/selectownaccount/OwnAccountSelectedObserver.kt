/*
 * When an own account is marked selected, hides the headline and turns the receiver cell into a
 * static selected entry.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.view.View
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding

class OwnAccountSelectedObserver(
    private val binding: MoneyTransferOwnAccountBinding
) : Function1<Boolean, Unit> {

    override fun invoke(isOwnAccountSelected: Boolean) {
        // False leaves every view as it is, so this observer never reverts an earlier selection.
        if (isOwnAccountSelected) {
            binding.ownAccountHeadline.visibility = View.GONE
            val cell = binding.receiverAccountLayout
            // Replaces the cell's click action with a no-op, so tapping it does nothing.
            cell.setDebouncedClickAction(EmptyClickHandler)
            cell.setArrowVisible(false)
            cell.setCheckMarkVisible(true)
        }
    }
}
