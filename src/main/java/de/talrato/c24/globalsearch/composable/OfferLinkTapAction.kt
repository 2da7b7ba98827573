/*
 * Wraps a CashbackPartnerSearchState together with a callback, so a no-argument call forwards that
 * offer to the callback.
 */
package de.talrato.c24.globalsearch.composable

import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.SearchState

class OfferLinkTapAction(
    val onTap: (SearchState) -> Unit,
    val offer: CashbackPartnerSearchState,
) : () -> Unit {
    override fun invoke() = onTap.invoke(offer)
}
