package de.talrato.c24.insights.data.contracts.responses

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson response that holds a list of category names, left null when the field is absent.
 */
data class ContractCategoryTypesResponse(
    @SerializedName("categories")
    val categories: List<String>? = null,
) : SafeLoggable {
    /**
     * joinToString uses a comma and space, so a list of a and b logs as 'a, b', and a null list
     * logs as null.
     */
    override fun getSafeLog(): String {
        return "ContractCategoryTypesResponse(categories='${categories?.joinToString()}')"
    }
}
