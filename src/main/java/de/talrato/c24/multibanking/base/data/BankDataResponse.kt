/*
 * Holds the process id returned for bank data, and its safe log shows that id in quotes.
 */
package de.talrato.c24.multibanking.base.data

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class BankDataResponse(val processId: String) : SafeLoggable {
    override fun getSafeLog(): String = """BankDataResponse(processId='$processId')"""
}
