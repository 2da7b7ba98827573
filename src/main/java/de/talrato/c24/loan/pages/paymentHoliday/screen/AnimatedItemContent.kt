/*
 * Draws one row of the payment list inside an AnimatedVisibility scope, picking its look from the
 * type of the UI-state entry at the given index.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState

/**
 * State is read when the lambda runs, so each recomposition sees current items and selection; a
 * MonthTitle becomes a section title, an Item a payment row, and anything else draws nothing.
 */
internal fun AnimatedItemContent(
    index: Int,
    state: State<PaymentHolidayScreenUiState>,
    viewModel: PaymentHolidayCallbacks,
): @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
        val item = state.value.items[index]
        when (item) {
            is MonthTitle -> SectionTitle(text = item.title)
            is Item -> UpcomingPaymentItem(
                upcomingPayment = item.upcomingPayment,
                selectedItem = state.value.selectedUpcomingPayment,
                onItemClick = OnItemSelectedLambda(viewModel, item)
            )

            else -> Unit
        }
    }
