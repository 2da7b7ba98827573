/*
 * Offset and limit that are sent as the pagination object of a search request; because the fields
 * are private, callers can only construct the object.
 */
package de.talrato.c24.base.data.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTransactionsPagination(
    @SerializedName("offset")
    private val offset: Int,
    @SerializedName("limit")
    private val limit: Int,
) : Parcelable
