/*
 * Carries the account number into the overview fragment and rebuilds it from a Bundle. toBundle
 * and fromBundle use the same "accountNumber" key, so a round trip gives an equal object.
 * Equality, hashing and toString depend only on that one field.
 */
package de.talrato.c24.account.pages.accountOverview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [AccountOverviewFragment].
 */
class AccountOverviewFragmentArgs(val accountNumber: String) : NavArgs {

    override fun toString() = "AccountOverviewFragmentArgs(accountNumber=$accountNumber)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountOverviewFragmentArgs) return false

        if (accountNumber != other.accountNumber) return false

        return true
    }

    /**
     * Matches equals, since both use only accountNumber.
     */
    override fun hashCode(): Int = accountNumber.hashCode()

    /** Writes the argument under the key fromBundle reads. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {

        /**
         * Lets Java callers use fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountOverviewFragmentArgs {
            // getString returns null for a missing key, so both an absent key and a stored null
            // end in the exception.
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Argument \"accountNumber\" is missing or null.")
            return AccountOverviewFragmentArgs(accountNumber)
        }
    }
}
