/*
 * Budget payload mapped by Gson and made parcelable by Parcelize. The id field is read from the
 * rootRuleId JSON key, and limit is kept as a string rather than a number.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * Only name, limit and iconCode have no default, and the two category lists are nullable with no
 * default, so Kotlin callers must pass all five.
 */
@Parcelize
data class BudgetDto(

    @SerializedName("rootRuleId")
    val id: String? = null,
    @SerializedName("name")
    val name: String,

    @SerializedName("limit")
    val limit: String,

    @SerializedName("iconCode")
    val iconCode: String,

    @SerializedName("mainCategoryIds")
    val mainCategoryIds: List<String>?,

    @SerializedName("subCategoryIds")
    val subCategoryIds: List<String>?,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("interval")
    val interval: BudgetIntervalType? = null,

    @SerializedName("creationDate")
    val creationDate: String? = null,

    @SerializedName("internalAccountIds")
    val internalAccountIds: List<String>? = null,

    @SerializedName("externalAccountIds")
    val externalAccountIds: List<String>? = null

) : Parcelable, SafeLoggable {
    /**
     * Lists are joined with the default comma-space separator, so two IDs print as a, b, while an
     * absent list prints null.
     */
    override fun getSafeLog(): String =
        "BudgetDto(" +
            "id=$id, " +
            "name=$name, " +
            "limit=$limit, " +
            "iconCode=$iconCode, " +
            "startDate=$startDate, " +
            "endDate=$endDate, " +
            "interval=$interval, " +
            "creationDate=$creationDate, " +
            "mainCategories=${mainCategoryIds?.joinToString()}, " +
            "subCategories=${subCategoryIds?.joinToString()}, " +
            "internalAccountIds=${internalAccountIds?.joinToString()}, " +
            "externalAccountIds=${externalAccountIds?.joinToString()}"
}
