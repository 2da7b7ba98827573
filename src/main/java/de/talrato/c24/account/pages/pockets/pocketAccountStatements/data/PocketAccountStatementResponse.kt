/*
 * Wraps the list of pocket statements that the service returns.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PocketAccountStatementResponse(
    @SerializedName("pocket_statements")
    val accountStatements: List<PocketAccountStatementDto>
) : SafeLoggable {

    override fun getSafeLog(): String {
        // Builds the log from each entry's safe log, so no IBAN or link reaches the log output.
        val safeAccountStatements = accountStatements.joinToString { it.getSafeLog() }
        return "PocketAccountStatementResponse(accountStatements=$safeAccountStatements)"
    }
}
