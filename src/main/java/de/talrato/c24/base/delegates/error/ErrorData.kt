/*
 * Carries string resource ids and an optional retry callback that describe an error to show.
 * getSafeLog prints every field except onRetry, so logs show ids and flags but never the lambda.
 */
package de.talrato.c24.base.delegates.error

import androidx.annotation.StringRes

import de.c24.bankapp.R
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ErrorData(
    @StringRes
    val title: Int? = null,
    @StringRes
    val description: Int? = null,
    @StringRes
    val retryButtonText: Int = R.string.error_retry,
    val onRetry: (() -> Unit)? = null,
    val preferSnackBar: Boolean = false,
) : SafeLoggable {
    override fun getSafeLog(): String {
        return "ErrorData(title=$title, description=$description, " +
            "retryButtonText=$retryButtonText, preferSnackBar=$preferSnackBar)"
    }
}
