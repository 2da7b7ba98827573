/*
 * Describes a navigation action to the category-change confirm destination that carries a
 * transaction id and a category id. It exposes the action's resource id and packs both ids into a
 * Bundle. Equality, hashing and the string form all use the two ids.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange

import android.os.Bundle
import androidx.navigation.NavDirections

import de.c24.bankapp.R

class ActionNavigateToCategoryChangeConfirm(
     val transactionId: String,
     val categoryId: String
): NavDirections {

    override val actionId: Int = R.id.action_navigateToCategoryChangeConfirm

    /**
     * A new Bundle is built on every read. Its keys "transactionId" and "categoryId" must match
     * the ones CategoryChangeConfirmFragmentArgs.fromBundle reads; if they differ, requireNotNull
     * throws there.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("transactionId", this.transactionId)
            bundle.putString("categoryId", this.categoryId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToCategoryChangeConfirm) return false

        if (transactionId != other.transactionId) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    /**
     * Combines both ids with the multiplier 31, so swapping the two values usually changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionNavigateToCategoryChangeConfirm(transactionId=$transactionId," +
        " categoryId=$categoryId)"

}
