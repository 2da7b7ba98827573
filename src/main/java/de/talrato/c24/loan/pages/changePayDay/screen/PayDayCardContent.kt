package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The card body is a spacer, the day grid and another spacer.
 */
class PayDayCardContent(
    val selectedDayState: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0b1010001 equals 0b10000 and
        // composer.skipping is true.
        if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
            Spacer(Modifier.size(8f.dp), composer, 0)

            // Days stop at 28, so every offered day exists in every month.
            val days = (1..28).toList()

            composer.startReplaceableGroup(1724394648)
            // The scale starts at 1.0, is created only when the slot holds Composer.Empty, and is then shared
            // by every cell, so any shrinking persists.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = mutableFloatStateOf(1.0f)
                composer.updateRememberedValue(remembered)
            }
            val scaleState = remembered as MutableFloatState
            composer.endReplaceableGroup()

            LazyVerticalGrid(
                GridCells.Fixed(7),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                PayDayGridContent(
                    days,
                    selectedDayState,
                    viewModel,
                    modifier,
                    scaleState
                ),
                composer,
                0,
                510
            )

            Spacer(Modifier.size(8f.dp), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
