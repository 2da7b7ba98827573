/*
 * Gson-mapped category record from the network, in which every field but id defaults to null when
 * absent. It can be logged through getSafeLog, copied with a different icon code, and converted
 * into the entity form.
 */
package de.talrato.c24.base.data.categories

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class TransactionCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("main_category")
    val mainCategory: String? = null,
    @SerializedName("sub_category")
    val subCategory: String? = null,
    @SerializedName("icon_code")
    val iconCode: String? = null,
    @SerializedName("icon_style")
    val iconStyle: String? = null
) : SafeLoggable {
    /**
     * Leaves id out of the log text, while every other field appears.
     */
    override fun getSafeLog(): String =
        "TransactionCategoryDto(categoryId=$categoryId, parentId=$parentId, mainCategory=$mainCategory, subCategory=$subCategory, iconCode=$iconCode, iconStyle=$iconStyle)"

    companion object {
        /**
         * Copies every field but iconCode, which is replaced by the given value, null included.
         */
        fun withIconCode(dto: TransactionCategoryDto, iconCode: String?) = TransactionCategoryDto(
            id = dto.id,
            categoryId = dto.categoryId,
            parentId = dto.parentId,
            mainCategory = dto.mainCategory,
            subCategory = dto.subCategory,
            iconCode = iconCode,
            iconStyle = dto.iconStyle
        )
    }
    /**
     * Maps field for field; instructedId is not passed, so the entity's default applies.
     */
    fun toEntity() = TransactionCategoryEntity(
        id = id,
        categoryId = categoryId,
        parentId = parentId,
        mainCategory = mainCategory,
        subCategory = subCategory,
        iconCode = iconCode,
        iconStyle = iconStyle
    )
}
