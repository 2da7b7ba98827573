/*
 * Describes the navigation action to the security account detail screen. The required account
 * number goes into the arguments Bundle under "accountNumber", and that single value drives
 * equality, hashing and the string form.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToSecurityAccountDetail(
    val accountNumber: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSecurityAccountDetail
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }

    override fun toString(): String {
        return "ActionNavigateToSecurityAccountDetail(accountNumber=$accountNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToSecurityAccountDetail) return false
        if (accountNumber != other.accountNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // The account number cannot be null, so its hash is used directly with no null fallback.
        return accountNumber.hashCode()
    }
}
