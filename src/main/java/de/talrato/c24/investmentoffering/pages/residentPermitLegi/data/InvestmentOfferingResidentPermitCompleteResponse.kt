/*
 * Response of the complete call, carrying the ident status that Gson reads from "ident_status";
 * its safe log string contains only that status.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class InvestmentOfferingResidentPermitCompleteResponse(
    @SerializedName("ident_status")
    private val identStatus: IdentStatusEnum
) : SafeLoggable {

    override fun getSafeLog(): String =
        "CompleteAutoIdentChangeResponse(identStatus=$identStatus)"
}
