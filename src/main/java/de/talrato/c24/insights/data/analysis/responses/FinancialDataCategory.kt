/*
 * Holds one spending or income category, parsed by Gson from the analysis API and passed between
 * Android components as a Parcelable. Subcategories nest recursively as the same type. Only id,
 * parentId and name can be read from outside; getSafeLog gives the text used for logging.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancialDataCategory(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("parentId")
    val parentId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("cashFlow")
    private val cashFlow: String?,
    @SerializedName("custom")
    private val isCustom: Boolean?,
    @SerializedName("subCategories")
    private val subCategories: List<FinancialDataCategory>?,
    @SerializedName("iconUrl")
    private val iconUrl: GraphicUrl?,
    @SerializedName("categoryGroup")
    private val categoryGroup: CategoryGroup?,
) : Parcelable, SafeLoggable {
    /**
     * Leaves out cashFlow and iconUrl. Subcategories are printed through the list's own toString,
     * not through their getSafeLog.
     */
    override fun getSafeLog(): String = "ResponseCashFlowCategory(" +
        "id='$id', " +
        "name=$name, " +
        "isCustom=$isCustom, " +
        "subCategories=$subCategories, " +
        "categoryGroup=${categoryGroup?.getSafeLog()}, " +
        "#parentId=$parentId" +
        ")"
}
