/*
 * Grid content builder that registers one lazy item per entry of days. Each item is drawn by a
 * DayButtonItem sharing the same selection state, view model, modifier and scale.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState

class PayDayGridContent(
    val days: List<Int>,
    val selectedDayState: State<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: Modifier,
    val scaleState: MutableFloatState
) : Function1<LazyGridScope, Unit> {

    override fun invoke(lazyGridScope: LazyGridScope) {
        // The same list goes to both the content-type mapper and the item renderer, so both index
        // into identical data.
        val gridDays = days
        // The count is days.size, which keeps days[index] valid, and every item's content type
        // maps to null.
        lazyGridScope.items(
            gridDays.size,
            contentType = IndexedItemMapper(NullItemKeyProvider, gridDays),
            itemContent = DayButtonItem(
                gridDays,
                selectedDayState,
                viewModel,
                modifier,
                scaleState
            ),
        )
    }
}
