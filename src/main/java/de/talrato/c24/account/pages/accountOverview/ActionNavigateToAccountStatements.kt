/*
 * Navigation action to the account statements screen. It passes the account number, the IBAN and
 * an isMainAccount flag through a Bundle under matching keys. equals, hashCode and toString each
 * cover all three fields.
 */
package de.talrato.c24.account.pages.accountOverview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToAccountStatements(
    val accountNumber: String,
    val iban: String,
    val isMainAccount: Boolean = false
) :
    NavDirections {
    override val actionId: Int = R.id.action_navigateToAccountStatements

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle holding all three keys, including the
            // default flag.
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            result.putString("iban", this.iban)
            result.putBoolean("isMainAccount", this.isMainAccount)
            return result
        }

    override fun hashCode(): Int {
        // Folds the fields in order as 31 * (31 * accountNumber + iban) + flag, where the flag
        // adds 1231 for true and 1237 for false.
        var result = accountNumber.hashCode()
        result = 31 * result + iban.hashCode()
        result = 31 * result + isMainAccount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToAccountStatements(accountNumber=$accountNumber, iban=$iban, isMainAccount=$isMainAccount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToAccountStatements) return false

        if (accountNumber != other.accountNumber) return false
        if (iban != other.iban) return false
        if (isMainAccount != other.isMainAccount) return false

        return true
    }
}
