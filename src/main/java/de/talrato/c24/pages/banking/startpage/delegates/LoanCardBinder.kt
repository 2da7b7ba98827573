/*
 * Redraws a loan card from LoanDelegateData on every bind and ignores the payloads. It sets the
 * amount text with its animation and blur flags, the loan name, the icon and the card corners.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.DelegateLoanBinding

class LoanCardBinder(private val binding: AdapterDelegateViewBindingViewHolder<LoanDelegateData, DelegateLoanBinding>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val loan = binding.binding
        val data = binding.item

        loan.amount.text = data.amount
        loan.amount.animateTextChange = data.animateTextChange
        loan.loanName.text = data.loanName

        // The amount colour does not depend on the item and is reapplied on each bind.
        loan.amount.setTextColor(ContextCompat.getColorStateList(binding.context, R.color.fontPrimary))
        loan.loanIcon.setPocketIconData(data.iconData)

        // Blur follows the item's discreetModeEnabled flag.
        loan.amount.blurModeEnabled = data.discreetModeEnabled

        loan.loanCard.setCornerType(data.cornerType)
    }
}
