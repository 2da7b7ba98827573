/*
 * Produces the per-index content for the list's items() call, wrapping each row in
 * AnimatedVisibility with the given flag and transitions.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

/**
 * LazyColumnContent passes EnterTransition.None and ExitTransition.None, so rows appear and vanish
 * without animation; the index goes straight to AnimatedItemContent for the lookup.
 */
internal fun LazyItemsContent(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->

    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
        content = AnimatedItemContent(index, state, viewModel)
    )
}
