/*
 * Holds one category's cash flow as mapped from JSON by the Gson field names, with optional nested
 * subcategory flows of the same type forming a tree. It can be written to a Parcel, turns into the
 * lighter Category, and logs without any amounts.
 */
package de.talrato.c24.insights.data.analysis.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.insights.util.TextConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashFlow(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int = -1,
    @SerializedName("parent_id")
    val parentId: Int = -1,
    @SerializedName("main_category")
    val mainCategory: String,
    @SerializedName("sub_category")
    val subCategory: String? = null,
    @SerializedName("icon_code")
    val iconCode: String? = TextConstants.ellipsis,
    @SerializedName("icon_style")
    val iconStyle: String? = null,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("income_amount")
    val incomeAmount: Double,
    @SerializedName("spending_amount")
    val spendingAmount: Double,
    @SerializedName("balance_Percentage")
    val balancePercentage: Double = 0.00,
    @SerializedName("income_percentage")
    val incomePercentage: Double,
    @SerializedName("spending_percentage")
    val spendingPercentage: Double,
    @SerializedName("subcategories")
    val subCashFlows: List<CashFlow>? = null,
) : Parcelable, SafeLoggable {

    /**
     * Both id and categoryId of the result take this flow's categoryId; the flow's own id,
     * parentId and iconStyle are not carried over, so iconStyle falls back to Category's null
     * default.
     */
    fun toCategory(): Category {
        return Category(
            id = categoryId,
            categoryId = categoryId,
            mainCategory = mainCategory,
            subCategory = subCategory,
            iconCode = iconCode,
        )
    }

    /**
     * Id and all three amounts are left out while percentages stay; children are logged by their
     * own safe log joined with ", ", and a null list prints as null.
     */
    override fun getSafeLog(): String =
        "CashFlow(categoryId=$categoryId, parentId=$parentId, mainCategory='$mainCategory', " +
            "subCategory=$subCategory, iconCode=$iconCode, iconStyle=$iconStyle, " +
            "balancePercentage=$balancePercentage, incomePercentage=$incomePercentage, " +
            "spendingPercentage=$spendingPercentage, subCashFlows=${subCashFlows?.joinToString { it.safeLog }})"

    // True for the catch-all bucket holding all remaining categories
    fun isOtherCategories(): Boolean {
        // Both fields must hold the same literal, so a flow whose subCategory is null never counts
        // as the bucket.
        return subCategory == "Restliche Kategorien" && mainCategory == "Restliche Kategorien"
    }
}
