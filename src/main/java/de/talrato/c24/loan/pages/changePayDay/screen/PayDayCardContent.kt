/*
 * Fills the pay-day card with an 8 dp spacer, a fixed seven-column grid of days 1 to 28, then
 * another 8 dp spacer. It owns the remembered text scale. It hands that scale, with the selection
 * state, view model and modifier, to PayDayGridContent, which builds one DayButtonItem per day.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.runtime.mutableFloatStateOf

class PayDayCardContent(
    val selectedDayState: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Spacer(Modifier.size(8.dp))

        // Days stop at 28, so the 28 cells fill exactly four rows of seven.
        val days = (1..28).toList()

        // The scale starts at 1.0, is created once, and is then shared by every cell, so any
        // shrinking persists.
        val scaleState = remember { mutableFloatStateOf(1.0f) }

        // GridCells.Fixed(7) splits the available width into seven equal columns.
        LazyVerticalGrid(
            GridCells.Fixed(7),
            content = PayDayGridContent(
                days,
                selectedDayState,
                viewModel,
                modifier,
                scaleState
            ),
        )

        Spacer(Modifier.size(8.dp))
    }
}
