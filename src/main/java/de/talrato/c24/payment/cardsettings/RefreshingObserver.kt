/*
 * Mirrors a boolean refreshing state onto the swipe-to-refresh spinner, showing it for true and
 * hiding it for false.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.payment.databinding.CardSettingsBinding

internal class RefreshingObserver(
    private val binding: CardSettingsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(isRefreshing: Boolean) {
        binding.swipeToRefresh.isRefreshing = isRefreshing
    }
}
