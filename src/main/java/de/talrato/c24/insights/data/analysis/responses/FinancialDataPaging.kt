/*
 * Carries paging state that Gson parses for list responses; hasMore and totalCount are public, the
 * page fields stay private, and the safe log prints all five values, private ones included.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Paging information.
 */
@Parcelize
data class FinancialDataPaging(
    @SerializedName("hasMore") val hasMore: Boolean,
    @SerializedName("page") private val page: Int,
    @SerializedName("pageCount") private val pageCount: Int,
    @SerializedName("perPage") private val perPage: Int,
    @SerializedName("totalCount") val totalCount: Int,
) : SafeLoggable, Parcelable {
    override fun getSafeLog(): String {
        return "FinancialDataPaging(hasMore=$hasMore, page=$page, pageCount=$pageCount, perPage=$perPage, totalCount=$totalCount)"
    }
}
