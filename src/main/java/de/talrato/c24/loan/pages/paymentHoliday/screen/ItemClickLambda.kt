/*
 * Turns a payment handler into a no-argument callback fixed to one upcoming payment.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.data.response.UpcomingPayment

internal fun ItemClickLambda(
    onClick: (UpcomingPayment) -> Unit,
    item: UpcomingPayment,
): () -> Unit = { onClick(item) }
