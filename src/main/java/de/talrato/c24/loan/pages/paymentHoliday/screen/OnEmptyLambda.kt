/*
 * Wraps viewModel.showMessage in a no-argument callback, used as the Next button's click handler.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks

internal fun OnEmptyLambda(viewModel: PaymentHolidayCallbacks): () -> Unit = { viewModel.showMessage() }
