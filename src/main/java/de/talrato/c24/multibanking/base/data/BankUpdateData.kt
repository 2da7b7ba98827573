/*
 * Names a bank connection to update, the discovered account ids, and whether to import new
 * accounts, and builds a log string of all three fields.
 */
package de.talrato.c24.multibanking.base.data

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class BankUpdateData(
    val bankConnectionId: String,
    val discoveredAccountIds: List<String>?,
    val updateAndImportNewAccounts: Boolean
) : SafeLoggable {
    /**
     * A null id list logs as null.
     */
    override fun getSafeLog(): String =
        "BankUpdateData(" +
                "bankConnectionId='${bankConnectionId}', " +
                "discoveredAccountIds=${discoveredAccountIds?.joinToString()}, " +
                "updateAndImportNewAccounts=$updateAndImportNewAccounts)"
}
