/*
 * Fills the filter tile in a fixed order: plain accounts first, then open pockets, then the closed
 * pockets behind a toggle. Every row shares the same callbacks and the state's isBlurred flag. The
 * `expanded` state belongs to the caller and is only changed through the toggle's action.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilters

@Composable
internal fun ColumnScope.TileContent(
    viewState: AccountFilters,
    expanded: MutableState<Boolean>,
    callback: MainScreenCallbacks
) {
    // Accounts are drawn as non-pockets, with no icon data.
    viewState.accounts.forEach {
        AccountFilter(
            accountModel = it,
            callback = callback,
            isPocket = false,
            isBlurred = viewState.isBlurred
        )
    }
    // Open pockets get the same icon and colour fallbacks as the closed pockets in
    // PocketsListContent.
    viewState.pockets.forEach {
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
    // When there are no closed pockets, neither the toggle nor the hidden list is drawn. The
    // `expanded` value then has no effect.
    if (viewState.closedPockets.isNotEmpty()) {
        // Each tap flips the shared `expanded` state, which drives the visibility below. The
        // toggle's own arrow state changes separately.
        AccountPocketsToggle.PocketsToggle(
            onClick = ToggleExpandedAction(expanded)
        )

        // The list expands and shrinks over 300 ms, while the arrow in the toggle turns over 200
        // ms.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(animationSpec = tween(durationMillis = 300)),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 300))
        ) {
            PocketsListContent(
                viewState = viewState,
                callback = callback
            )
        }
    }
}
