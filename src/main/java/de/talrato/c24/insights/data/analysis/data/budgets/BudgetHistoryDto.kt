/*
 * One validity period of a budget limit, mapped by Gson and made parcelable. Only validFrom is
 * required, and the other fields default to null. Its log text names each field.
 */
package de.talrato.c24.insights.data.analysis.data.budgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetHistoryDto(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("budgetId")
    val budgetId: String? = null,

    @SerializedName("limit")
    val limit: String? = null,

    @SerializedName("validFrom")
    val validFrom: String,

    @SerializedName("validUntil")
    val validUntil: String? = null

) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "BudgetHistoryResponse(" +
            "id=$id, " +
            "budgetId=$budgetId, " +
            "limit=$limit, " +
            "validFrom=$validFrom, " +
            "validUntil=$validUntil"
}
