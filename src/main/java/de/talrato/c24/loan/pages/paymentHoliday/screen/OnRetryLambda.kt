/*
 * Wraps viewModel.onConfirm in a no-argument callback, passed to ScreenDetails as onEmpty.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks

internal fun OnRetryLambda(viewModel: PaymentHolidayCallbacks): () -> Unit = { viewModel.onConfirm() }
