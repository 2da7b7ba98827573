/*
 * Describes the insurance attached to a loan and derives from it which action applies and whether
 * each date is present. The action depends only on isRevocable, and the two has-flags only test
 * their date for null.
 */
package de.talrato.c24.loan.data.response

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class LoanInsurance(
    @SerializedName("type") val type: LoanInsuranceType?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("documentUrl") val documentUrl: String?,
    @SerializedName("isRevocable") val isRevocable: Boolean,
    @SerializedName("revocationDate") val revocationDate: String?,
    @SerializedName("cancellationDate") val cancellationDate: String?
) : SafeLoggable {
    /**
     * A revocable insurance maps to REVOKE and any other maps to CANCEL, whatever its type or
     * dates.
     */
    val action: InsuranceAction
        get() = if (isRevocable) InsuranceAction.REVOKE else InsuranceAction.CANCEL

    val hasRevocationDate: Boolean
        get() = revocationDate != null

    val hasCancellationDate: Boolean
        get() = cancellationDate != null

    /**
     * Leaves amount and documentUrl out of the logged text.
     */
    override fun getSafeLog(): String {
        return "LoanInsurance(" +
                "type= $type, " +
                "isRevocable= $isRevocable, " +
                "revocationDate=$revocationDate," +
                "cancellationDate=$cancellationDate" + " ) "
    }
}
