/*
 * Renders pager data onto a page's two cards: each list goes to the fragment's matching adapter
 * delegate, and a card is shown only when its list is non-empty.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.OverdraftCardsBinding
import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionPagerData

class StateRenderer(
    private val binding: OverdraftCardsBinding,
    private val fragment: CashTypePageFragment
) : (CashTypeSelectionPagerData) -> Unit {
    override fun invoke(
        it: CashTypeSelectionPagerData
    ) {
        fragment.firstAdapterDelegate.submitList(it.firstCardData)
        val firstCard = binding.firstCard
        val showFirstCard = it.firstCardData.isNotEmpty()
        // The visibility change is posted, so it takes effect only after this call returns.
        firstCard.post { firstCard.isVisible = showFirstCard }
        fragment.secondAdapterDelegate.submitList(it.secondCardData)
        val secondCard = binding.secondCard
        val showSecondCard = it.secondCardData.isNotEmpty()
        secondCard.post { secondCard.isVisible = showSecondCard }
    }
}
