/*
 * Wraps a list of error strings and logs them as one comma-separated list in brackets.
 */
package de.talrato.c24.account.pages.cash.data

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashVoucherErrorResponse(
    val errors: List<String>,
) : SafeLoggable {
    override fun getSafeLog(): String =
        "errors = [${errors.joinToString()}]"
}
