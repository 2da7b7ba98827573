/*
 * Holds the navigation arguments of the invitation page and rebuilds them from a Bundle. equals
 * and hashCode both compare all three fields.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SharedAccountsInvitationFragmentArgs(
    val accountNumber:String,
    val accountName:String,
    val isPocket:Boolean = false,
) : NavArgs {
    /**
     * Fields are combined with a factor of 31. Field hashes a, b and c give 31*(31*a+b)+c, where c
     * is 1231 for true and 1237 for false.
     */
    override fun hashCode():Int {
        var result = accountNumber.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + isPocket.hashCode()
        return result
    }

    override fun toString():String {
        return "SharedAccountsInvitationFragmentArgs(accountNumber=$accountNumber, accountName=$accountName, isPocket=$isPocket)"
    }

    override fun equals(other:Any?):Boolean {
        if (this === other) {
            return true
        }
        if (other !is SharedAccountsInvitationFragmentArgs) {
            return false
        }
        if (this.accountNumber != other.accountNumber) {
            return false
        }
        if (this.accountName != other.accountName) {
            return false
        }
        if (this.isPocket != other.isPocket) {
            return false
        }
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle:Bundle):SharedAccountsInvitationFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(SharedAccountsInvitationFragmentArgs::class.java.classLoader)
            // A missing or null account string throws IllegalArgumentException with the given
            // message. An absent isPocket falls back to false, the same as the constructor
            // default.
            val accountNumber = requireNotNull(bundle.getString("accountNumber")) { "accountNumber is missing" }
            val accountName = requireNotNull(bundle.getString("accountName")) { "accountName is missing" }
            val isPocket = bundle.getBoolean("isPocket", false)
            return SharedAccountsInvitationFragmentArgs(accountNumber, accountName, isPocket)
        }
    }
}
