package de.talrato.c24.payment.gpayverification.viewmodel

import de.c24.bankapp.R

/**
 * The same generic error text the load and activation jobs emit.
 */
suspend fun emitErrorMessage(viewModel: GPayVerificationViewModel) {
    viewModel.events.emit(viewModel.app.getString(R.string.error_content))
}
