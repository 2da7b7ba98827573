/*
 * Navigation action to the card assignment screen for one account. It carries the account number
 * and a showAllCards flag in a Bundle. Equality and hashing use both values.
 */
package de.talrato.c24.account.pages.accountOverview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToAccountCardAssignment(
    val accountNumber: String,
    val showAllCards: Boolean = true
) :
    NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountCardAssignment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putBoolean("showAllCards", this.showAllCards)
            return result
        }

    override fun hashCode(): Int {
        // For example, with showAllCards true the result is 31 times the account number's hash
        // plus 1231, the hash of Boolean true.
        var result = accountNumber.hashCode()
        result = 31 * result + showAllCards.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToAccountCardAssignment(accountNumber=$accountNumber, showAllCards=$showAllCards)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToAccountCardAssignment) return false

        if (accountNumber != other.accountNumber) return false
        if (showAllCards != other.showAllCards) return false

        return true
    }
}
