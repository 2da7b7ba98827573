/*
 * Builds the LazyColumn rows: a shimmer placeholder first, then one row per UI-state item, then a
 * trailing spacer when the list is long.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import de.talrato.c24.account.pages.account.detail.composables.ShimmerPlaceholder
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

/**
 * Indices restart at 0 inside items(), so the shimmer row does not shift lookups into
 * state.value.items; every row gets a null contentType.
 */
internal fun LazyColumnContent(
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
): LazyListScope.() -> Unit = {
    item { ShimmerPlaceholder() } // Show the shimmer placeholder at the beginning of the LazyColumn
    items(
        count = state.value.items.size, key = null, contentType = NullItemKeyLambda,
        itemContent = LazyItemsContent(
            state.value.items.isNotEmpty(),
            EnterTransition.None,
            ExitTransition.None,
            state,
            viewModel
        )
    )
    if (state.value.items.size > 4) {
        // With 5 items a 60 dp spacer follows the last row, with 4 none does; it lets final rows
        // scroll clear of the button overlay.
        item {
            Spacer(Modifier.height(60.dp))
        }
    }
}
