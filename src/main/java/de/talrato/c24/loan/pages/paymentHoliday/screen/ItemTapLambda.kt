/*
 * Fixes one upcoming payment into a no-argument callback that passes it to onClick.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.data.response.UpcomingPayment

internal fun ItemTapLambda(
    onClick: (UpcomingPayment) -> Unit,
    item: UpcomingPayment,
): () -> Unit = { onClick(item) }
