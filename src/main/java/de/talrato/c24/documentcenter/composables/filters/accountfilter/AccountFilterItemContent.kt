package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilterData

/**
 * Captures an AccountFilter call for replay with [Content].
 */
internal class AccountFilterItemContent(
    private val viewModel: AccountFilterData,
    private val screen: MainScreenCallbacks,
    private val isPocket: Boolean,
    private val modifier: Modifier,
    private val iconData: PocketIconData?,
    private val isBlurred: Boolean,
) {
    @Composable
    fun Content() {
        AccountFilter(viewModel, screen, isPocket, modifier, iconData, isBlurred)
    }
}
