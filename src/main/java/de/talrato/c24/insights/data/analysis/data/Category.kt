/*
 * Describes a category by ids, names and icon fields, Parcelable and mapped from JSON through Gson
 * names; CashFlow.toCategory fills it with the same value in id and categoryId.
 */
package de.talrato.c24.insights.data.analysis.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("main_category")
    val mainCategory: String,
    @SerializedName("sub_category")
    val subCategory: String? = null,
    @SerializedName("icon_code")
    val iconCode: String? = null,
    @SerializedName("icon_style")
    val iconStyle: String? = null,
) : Parcelable, SafeLoggable {

    /**
     * Unlike the cash flow logs, every field is printed here.
     */
    override fun getSafeLog(): String =
        "Category(id=$id, categoryId=$categoryId, mainCategory='$mainCategory', subCategory=$subCategory," +
            " iconCode=$iconCode, iconStyle=$iconStyle)"
}
