/*
 * Gson wrapper for the categories array of a category response.
 */
package de.talrato.c24.base.data.categories

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class TransactionCategoryResponse(
    @SerializedName("categories")
    val categories: List<TransactionCategoryDto>
) : SafeLoggable {
    /**
     * Joins each DTO's safeLog with joinToString's default comma separator.
     */
    override fun getSafeLog(): String =
        "TransactionCategoryResponse(categories=${categories.joinToString(transform = { it.safeLog })})"
}
