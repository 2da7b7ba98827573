/*
 * Parcelable arguments for a transaction search: an optional account number, the account type, and
 * an entry point that defaults to SEARCH.
 */
package de.talrato.c24.base.data.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTransactionData(
    val accountNumber: String? = null,
    val searchTransactionEnum: SearchAccountType,
    val entryPoint: SearchEntryPoint = SearchEntryPoint.SEARCH,
) : Parcelable
