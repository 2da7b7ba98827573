/*
 * Holds the two mandatory navigation arguments of the confirm screen and rebuilds them from a
 * Bundle. These are the same keys ActionNavigateToCategoryChangeConfirm writes. Equality, hashing
 * and the string form use both ids.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments class for
 * [de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.CategoryChangeConfirmFragment].
 */
class CategoryChangeConfirmFragmentArgs(
    val transactionId: String,
    val categoryId: String,
): NavArgs {

    companion object {
        /**
         * Both keys must be present and non-null, otherwise IllegalArgumentException is thrown.
         * transactionId is checked first, so when both are missing the message names
         * transactionId.
         */
        @JvmStatic fun fromBundle(bundle: Bundle): CategoryChangeConfirmFragmentArgs {
            val transactionId = requireNotNull(bundle.getString("transactionId")) {
                "Required argument \"transactionId\" is missing or null"
            }
            val categoryId = requireNotNull(bundle.getString("categoryId")) {
                "Required argument \"categoryId\" is missing or null"
            }
            return CategoryChangeConfirmFragmentArgs(transactionId, categoryId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryChangeConfirmFragmentArgs) return false

        if (transactionId != other.transactionId) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    /**
     * Uses the same formula as ActionNavigateToCategoryChangeConfirm.hashCode, 31 *
     * transactionId.hashCode() + categoryId.hashCode(). Arguments rebuilt from that action's
     * Bundle therefore hash the same as the action itself.
     */
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    override fun toString(): String =
        "CategoryChangeConfirmFragmentArgs(transactionId=$transactionId," +
                " categoryId=$categoryId)"
}
