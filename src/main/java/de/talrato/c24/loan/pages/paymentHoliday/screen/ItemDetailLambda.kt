/*
 * Wraps one UpcomingPaymentItem call in a composable lambda, so a payment row with its selection
 * and click handler can be handed on as slot content.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.loan.data.response.UpcomingPayment

internal fun ItemDetailLambda(
    item: UpcomingPayment,
    selectedItem: UpcomingPayment?,
    onItemClick: (UpcomingPayment) -> Unit,
): @Composable (() -> Unit) =
    {
        UpcomingPaymentItem(
            upcomingPayment = item,
            selectedItem = selectedItem,
            onItemClick = onItemClick,
        )
    }
