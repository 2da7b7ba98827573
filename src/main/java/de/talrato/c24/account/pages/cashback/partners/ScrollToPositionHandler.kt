/*
 * Scrolls the overview list to the position held in a ConsumableValue. It marks the value consumed
 * before scrolling, so a value that is delivered again does not scroll the list a second time.
 */
package de.talrato.c24.account.pages.cashback.partners

import de.talrato.c24.account.databinding.CashbackPartnerOverviewBinding
import de.talrato.c24.base.lifecycle.ConsumableValue

class ScrollToPositionHandler(
    private val binding: CashbackPartnerOverviewBinding,
) : Function1<ConsumableValue<Int>, Unit> {
    override fun invoke(consumableValue: ConsumableValue<Int>) {
        // Scroll only once per emitted position
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            val position = consumableValue.value
            binding.cashbackPartnerOverviewRecyclerView.scrollToPosition(position)
        }
    }
}
