/*
 * Request body that joins the search filters with offset and limit under the criteria and
 * pagination keys, and is parcelable so it can travel between components.
 */
package de.talrato.c24.base.data.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTransactionsRequest(
    @SerializedName("criteria")
    private val criteria: Criteria,
    @SerializedName("pagination")
    private val pagination: SearchTransactionsPagination,
) : Parcelable
