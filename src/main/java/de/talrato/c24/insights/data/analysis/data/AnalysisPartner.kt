/*
 * Gson-mapped partner entry with an id, an icon map, a name and three optional amounts. Its safe
 * log omits every field value. hashCode is written out by hand.
 */
package de.talrato.c24.insights.data.analysis.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisPartner(
    @SerializedName("partner_id")
    val partnerId: String,

    @SerializedName("icon_url")
    val iconCode: Map<String, String>?,

    @SerializedName("name")
    val name: String,

    @SerializedName("total_amount")
    val totalAmount: Double?,

    @SerializedName("income_amount")
    val incomeAmount: Double?,

    @SerializedName("spending_amount")
    val spendingAmount: Double?
) : Entity(), SafeLoggable {

    override fun getSafeLog(): String =
        "AnalysisPartner()"

    /**
     * Folds all six constructor fields with 31 × result + hash, and a null field counts as 0; for
     * example, with only a null iconCode, step two leaves 31 × partnerId's hash.
     */
    override fun hashCode(): Int {
        var result = partnerId.hashCode()
        result = 31 * result + (iconCode?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (incomeAmount?.hashCode() ?: 0)
        result = 31 * result + (spendingAmount?.hashCode() ?: 0)
        return result
    }
}
