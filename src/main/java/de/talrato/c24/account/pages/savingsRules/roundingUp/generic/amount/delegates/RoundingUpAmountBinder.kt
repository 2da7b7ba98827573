/*
 * Binds one RoundingUpAmountData row each time the holder is bound. It tints the card root by
 * isSelected, sets the option text and applies the item's corner type. The payload list is not
 * read, so every bind redraws all three properties.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.DelegateRoundingUpRuleAmountSelectionBinding
import de.talrato.c24.commonui.extensions.setCornerType

class RoundingUpAmountBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<RoundingUpAmountData, DelegateRoundingUpRuleAmountSelectionBinding>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        val binding = delegateBuilder.binding

        val card = binding.root
        // Both branches set the background, because holders are reused. Without the else branch, a
        // reused card that was once selected would keep the accent tint.
        if (delegateBuilder.item.isSelected) {
            card.setCardBackgroundColor(
                ContextCompat.getColorStateList(card.context, R.color.color_accent_alpha_10)
            )
        } else {
            card.setCardBackgroundColor(
                ContextCompat.getColor(card.context, R.color.backgroundBox)
            )
        }
        binding.roundingRuleText.text = delegateBuilder.item.text
        card.setCornerType(delegateBuilder.item.cornerType)
    }
}
