/*
 * Wraps a nullable list of bank search keys as a parcelable value that logs each key through that
 * key's own getSafeLog.
 */
package de.talrato.c24.multibanking.base.data.importbank

import android.os.Parcelable

import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankQuickSearch(
    val quickSearches: List<BankSearchKey>?
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        return StringBuilder().apply {
            // joinToString separates the entries with ", ", and a null list prints as
            // quickSearches=null.
            append("BankQuickSearch(quickSearches=${quickSearches?.joinToString { it.getSafeLog() }})")
        }.toString()
    }
}
