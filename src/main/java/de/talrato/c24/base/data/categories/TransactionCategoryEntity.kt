/*
 * Category record in entity form, with the DTO's fields plus instructedId. @JvmField exposes all
 * properties but subCategory as plain Java fields.
 */
package de.talrato.c24.base.data.categories

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class TransactionCategoryEntity(
    @JvmField val id: Int,
    @JvmField val instructedId: String = "",
    @JvmField val categoryId: String? = null,
    @JvmField val parentId: String? = null,
    @JvmField val mainCategory: String? = null,
    val subCategory: String? = null,
    @JvmField val iconCode: String? = null,
    @JvmField val iconStyle: String? = null
) : SafeLoggable {
    /**
     * The log text leaves out id and instructedId.
     */
    override fun getSafeLog(): String =
        "TransactionCategoryEntity(categoryId=$categoryId, parentId=$parentId, mainCategory=$mainCategory, subCategory=$subCategory, iconCode=$iconCode, iconStyle=$iconStyle)"
}
