/*
 * Lists every closed pocket from the filter state as a pocket row, in list order, inside a Column.
 * Because it extends AnimatedVisibilityScope, it can only be called from AnimatedVisibility
 * content, which is how TileContent shows and hides it.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters

@Composable
internal fun AnimatedVisibilityScope.PocketsListContent(
    viewState: AccountFilters,
    callback: MainScreenCallbacks
) {
    Column {
        viewState.closedPockets.forEach {
            AccountFilter(
                accountModel = it,
                callback = callback,
                isPocket = true,
                iconData = PocketIconData(
                    icon = it.icon ?: FontAwesomeIcon.PIGGY_BANK.code,
                    color = it.iconColor ?: PocketColor.DarkBlue
                ),
                isBlurred = viewState.isBlurred
            )
        }
    }
}
