/*
 * Carries the edited fields, subcategory and partner id that Gson writes into a contract update
 * body, and can be parceled between Android components.
 */
package de.talrato.c24.insights.data.analysis.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PutContractV2Request(
    @SerializedName("editedFields") private val editedFields: Map<String, String>?,
    @SerializedName("subCategoryId") private val subCategoryId: Int?,
    @SerializedName("partnerId") private val partnerId: String?,
) : Parcelable, SafeLoggable {

    /**
     * Only the count of edited fields is logged, and a null map logs its size as null rather than
     * zero.
     */
    override fun getSafeLog(): String {
        return "PutContractV2Request(" +
            "editedFields(size)=${editedFields?.size}, " +
            "subCategoryId=$subCategoryId, " +
            "partnerId=$partnerId" +
            ")"
    }
}
