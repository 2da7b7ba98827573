/*
 * Gson request body with a main and sub category, nullable but without defaults, so each call site
 * must pass both.
 */
package de.talrato.c24.insights.data.contracts.requests

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractCategoryTypesRequest(
    @SerializedName("main_category")
    val mainCategory: String?,
    @SerializedName("sub_category")
    val subCategory: String?,
) : SafeLoggable {
    /**
     * Both values are written into the log text, and a null prints as null.
     */
    override fun getSafeLog(): String {
        return "ContractCategoryTypesRequest(mainCategory='$mainCategory', subCategory='$subCategory}')"
    }
}
