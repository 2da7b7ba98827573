/*
 * Keeps a CashbackPartnerSearchState, its tap, link and close callbacks, a Shimmer and a modifier.
 * When composed, it passes them in that order to GlobalSearchCashbackGroup, which is imported as
 * CashbackPartnerSearchGroup. Those arguments are positional and must keep that function's
 * parameter order.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.documentcenter.composables.GlobalSearchCashbackGroup as CashbackPartnerSearchGroup

class ShimmerListContent(
    val offer: CashbackPartnerSearchState,
    val onTap: (SearchState) -> Unit,
    val onLink: (SearchState) -> Unit,
    val onClose: (GlobalSearchItem) -> Unit,
    val shimmer: Shimmer,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CashbackPartnerSearchGroup(
            offer,
            onTap,
            onLink,
            onClose,
            shimmer,
            modifier,
        )
    }
}
