/*
 * Holds a tile's rows, label, icon and modifier, and renders them by passing all four to
 * EmptyState.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class LoanTileComposable(
    private val data: ListWrapper,
    private val label: String,
    private val icon: FontAwesomeIcon,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        EmptyState(data, label, icon, modifier)
    }
}
