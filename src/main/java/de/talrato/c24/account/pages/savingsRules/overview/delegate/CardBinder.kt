/*
 * Fills a savings-rule card row's views from the holder's current item each time the adapter binds
 * it; the payload list is ignored.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleCardBinding
import de.talrato.c24.commonui.extensions.setCornerType

class CardBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleCardData, DelegateSavingsRuleCardBinding>,
) : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>): Unit = with(delegateBuilder.binding) {
        val item = delegateBuilder.item
        // Card fields are written only when card information is present; with null, the card view
        // keeps whatever values it held before, possibly from a recycled row.
        item.cardInformation?.let { cardInfo ->
            card.cardColor = cardInfo.cardColor
            card.cardOwnerName = cardInfo.cardOwnerName
            card.showNameSwitcher = cardInfo.showName
            card.cardValidUntil = cardInfo.cardValidDate
            card.showValidUntilText = cardInfo.showValid
        }
        cardLabel.text = item.cardLabel
        roundingAmount.text = item.amountText
        root.isEnabled = item.isClickable
        root.setCornerType(item.cornerType)
    }
}
