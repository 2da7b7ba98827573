/*
 * Holds the error strings from a failed IBAN confirmation and renders them comma-joined for logs,
 * e.g. errors [a, b] log as errors=(a,b).
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ConfirmExternalIbanErrorResponse(
    @SerializedName("errors")
    val errors: List<String>
) : SafeLoggable {

    override fun getSafeLog(): String =
        "ConfirmExternalIbanErrorResponse(errors=(${errors.joinToString(separator = ",")}))"
}
