package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data

/**
 * Sends a damage report of the account protection; true when the server accepted it.
 */
interface AragReportDataSource {
    suspend fun sendDamageReport(reportMessage: String): Boolean
}
