/*
 * Converts a scan error type into the BasicAppError that navigateBasedOnError consumes: app errors
 * pass through unchanged, while a lost connection becomes a localized error built from string
 * resources.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.content.Context
import de.talrato.android.sofortident.core.pages.genericError.api.model.ErrorActionNetworkModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.sdk.R

internal fun ScanViewModel.ErrorType.getError(context: Context): BasicAppError = when (this) {
    is ScanViewModel.ErrorType.AppError -> error
    ScanViewModel.ErrorType.NoInternetConnection -> buildNoInternetErrorWithRetry(context)
}

/**
 * The dialog offers two actions tagged "RETRY" and "CANCEL", each labelled from a string resource.
 */
fun buildNoInternetErrorWithRetry(context: Context): BasicAppError = BasicAppError.AppApiError(
    context.getString(R.string.sofortident_error_no_internet_dialog_title),
    context.getString(R.string.sofortident_error_no_internet_dialog_message),
    null,
    ErrorActionNetworkModel(
        context.getString(R.string.sofortident_retry),
        null,
        "RETRY",
    ),
    ErrorActionNetworkModel(
        context.getString(R.string.sofortident_cancel),
        null,
        "CANCEL",
    ),
    0,
)
