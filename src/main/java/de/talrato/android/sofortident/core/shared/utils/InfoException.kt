/*
 * A Throwable holding a required message and optional cause, nothing more.
 */
package de.talrato.android.sofortident.core.shared.utils

class InfoException(message: String, cause: Throwable? = null) : Throwable(
    message = message,
    cause = cause
)
