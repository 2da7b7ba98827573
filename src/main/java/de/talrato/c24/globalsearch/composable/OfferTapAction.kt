/*
 * Binds a callback to one CashbackPartnerSearchState, and when called with no arguments hands that
 * offer to it.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class OfferTapAction(
    val onTap: (SearchState) -> Unit,
    val offer: CashbackPartnerSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(offer)
}
