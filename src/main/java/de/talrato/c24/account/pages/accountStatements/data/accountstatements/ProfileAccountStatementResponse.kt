/*
 * Gson wrapper for the account_statements array; its safe log joins each entry's own safe log, so
 * only dates and provisional flags are logged.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ProfileAccountStatementResponse(
    @SerializedName("account_statements")
    val accountStatements: List<ProfileAccountStatementDto>
) : SafeLoggable {
    override fun getSafeLog(): String =
        "ProfileAccountStatementResponse(accountStatements=${accountStatements.joinToString { it.safeLog }})"
}
