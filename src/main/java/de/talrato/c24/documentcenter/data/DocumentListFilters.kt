/*
 * Filter options for the document list as the service sends them: document types, closed accounts
 * and year strings.
 */
package de.talrato.c24.documentcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class DocumentListFilters(
    @SerializedName("document_types")
    val documentTypes: List<DocumentType>,
    @SerializedName("closed_accounts")
    val closedAccounts: List<ClosedAccount>,
    @SerializedName("years")
    val years: List<String>,
) : SafeLoggable {
    /**
     * Builds the text from each entry's own safe log, so the ids and custom details of closed
     * accounts stay out.
     */
    override fun getSafeLog(): String =
        "DocumentListFilters(years=${years.joinToString()}, " +
            "documentTypes=${documentTypes.joinToString { it.safeLog }}, " +
            "closedAccounts=${closedAccounts.joinToString { it.safeLog }})"
}
