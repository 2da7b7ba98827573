/*
 * Gson model of a failed start's error body, whose list of error codes may be absent. Equality and
 * hash follow that list, and a null list hashes to 0.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class InvestmentSofortIdentStartErrorResponse(
    @SerializedName("errors")
    val errors: List<String>?
) : SafeLoggable {

    /**
     * A null list appears as the text null inside the parentheses.
     */
    override fun getSafeLog(): String =
        "InvestmentSofortIdentStartErrorResponse(errors=(${errors?.joinToString(",")}))"

    override fun toString(): String {
        return "InvestmentSofortIdentStartErrorResponse(errors=$errors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentSofortIdentStartErrorResponse) return false

        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors?.hashCode() ?: 0
    }
}
