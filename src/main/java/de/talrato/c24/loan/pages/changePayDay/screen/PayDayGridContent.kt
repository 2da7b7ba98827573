package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.lazy.grid.Z
import androidx.compose.runtime.Y0
import androidx.compose.runtime.Z2
import androidx.compose.runtime.internal.g
import androidx.compose.ui.r
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState

/**
 * Puts one DayButtonItem per entry of days into the grid. All cells share the same state, view
 * model, modifier and scale.
 */
class PayDayGridContent(
    val days: List<Int>,
    val selectedDayState: Z2<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: r,
    val scaleState: Y0
) : Function1<Z, Unit> {

    override fun invoke(lazyGridScope: Z) {
        val gridDays = days
        // The count is days.size, which keeps days[index] valid, and every item's key maps to
        // null.
        lazyGridScope.d(
            gridDays.size,
            null,
            null,
            IndexedItemMapper(NullItemKeyProvider, gridDays),
            g(
                699646206,
                true,
                DayButtonItem(
                    gridDays,
                    selectedDayState,
                    viewModel,
                    modifier,
                    scaleState
                )
            )
        )
    }
}
