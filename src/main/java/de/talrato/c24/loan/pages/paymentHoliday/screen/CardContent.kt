/*
 * Supplies the payment card's body: a LazyColumn whose rows come from LazyColumnContent and whose
 * scroll position lives in the caller's LazyListState.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

/**
 * Because the LazyListState is passed in rather than created here, the caller controls and can
 * observe the card's scrolling.
 */
internal fun CardContent(
    lazyListState: LazyListState,
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
): @Composable (ColumnScope.() -> Unit) =
    {
        LazyColumn(content = LazyColumnContent(state, viewModel), state = lazyListState)
    }
