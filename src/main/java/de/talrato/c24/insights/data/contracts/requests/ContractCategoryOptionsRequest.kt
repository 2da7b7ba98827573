/*
 * Gson request body with an optional main and sub category, both defaulting to null so callers may
 * set just one.
 */
package de.talrato.c24.insights.data.contracts.requests

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class ContractCategoryOptionsRequest(
    @SerializedName("main_category")
    val mainCategory: String? = null,
    @SerializedName("sub_category")
    val subCategory: String? = null,
) : SafeLoggable {
    /**
     * Builds the log text from both fields, so a null field shows as null inside the quotes.
     */
    override fun getSafeLog(): String {
        return "ContractCategoryOptionsRequest(mainCategory='$mainCategory', subCategory='$subCategory}')"
    }
}
