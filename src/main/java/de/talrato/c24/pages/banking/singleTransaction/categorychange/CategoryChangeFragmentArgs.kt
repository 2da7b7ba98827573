/*
 * Holds the navigation arguments of the category-change screen and rebuilds them from a Bundle in
 * fromBundle. The transaction id is mandatory, while the highlight and selected sub-category ids
 * may be null. Equality, hashing and the string form cover all three values, so two instances with
 * the same ids compare equal.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments class for
 * [de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeFragment].
 */
class CategoryChangeFragmentArgs(
    val transactionId: String,
    val highlightCategoryId: String?,
    val selectedSubCategoryId: String?
): NavArgs {

    companion object {
        /**
         * Throws IllegalArgumentException when "transactionId" is absent or stored as null. An
         * absent optional key simply becomes null rather than failing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryChangeFragmentArgs {
            // transactionId is required, the category ids are optional
            val transactionId = requireNotNull(bundle.getString("transactionId")) {
                "Required argument \"transactionId\" is missing or null"
            }
            return CategoryChangeFragmentArgs(
                transactionId,
                bundle.getString("highlightCategoryId"),
                bundle.getString("selectedSubCategoryId")
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryChangeFragmentArgs) return false

        if (transactionId != other.transactionId) return false
        if (highlightCategoryId != other.highlightCategoryId) return false
        if (selectedSubCategoryId != other.selectedSubCategoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        // A null optional id adds 0. For example, when both optional ids are null the result is 31
        // * 31 * transactionId.hashCode(), that is 961 times it, with Int overflow wrapping.
        result = 31 * result + (highlightCategoryId?.hashCode() ?: 0)
        result = 31 * result + (selectedSubCategoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CategoryChangeFragmentArgs(transactionId=$transactionId," +
                " highlightCategoryId=$highlightCategoryId, " +
                "selectedSubCategoryId=${selectedSubCategoryId})"

}
