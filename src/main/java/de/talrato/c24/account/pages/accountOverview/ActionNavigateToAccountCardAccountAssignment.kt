/*
 * Describes the navigation action to the card account assignment screen, carrying a logical card
 * id and a linked account number. The arguments getter writes both values into a Bundle under
 * their field names. Equality and hashing compare both fields.
 */
package de.talrato.c24.account.pages.accountOverview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToAccountCardAccountAssignment(
    val logicalCardId: Long,
    val linkedAccountNumber: String
) : NavDirections {
    /**
     * Resolved from the generated R class; the navigation graph decides which destination this id
     * leads to.
     */
    override val actionId: Int = R.id.action_navigateToAccountCardAccountAssignment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("logicalCardId", this.logicalCardId)
            result.putString("linkedAccountNumber", this.linkedAccountNumber)
            return result
        }

    override fun hashCode(): Int {
        // Combines both fields with the multiplier 31, in the same order that equals checks them.
        var result = logicalCardId.hashCode()
        result = 31 * result + linkedAccountNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToAccountCardAccountAssignment(logicalCardId=$logicalCardId, linkedAccountNumber=$linkedAccountNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToAccountCardAccountAssignment) return false

        if (logicalCardId != other.logicalCardId) return false
        if (linkedAccountNumber != other.linkedAccountNumber) return false

        return true
    }
}
