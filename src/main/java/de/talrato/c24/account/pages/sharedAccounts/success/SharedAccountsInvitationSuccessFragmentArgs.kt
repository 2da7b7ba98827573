/*
 * Carries the navigation arguments of the invitation success screen and rebuilds them from a
 * Bundle. Equality, hashing and the text form all cover the same four fields, the way a data class
 * would.
 */
package de.talrato.c24.account.pages.sharedAccounts.success

import android.os.Bundle
import androidx.navigation.NavArgs

public class SharedAccountsInvitationSuccessFragmentArgs(
    public val shareLink: String,
    public val accountName: String,
    public val accountNumber: String,
    public val isPocket: Boolean = false,
) : NavArgs {
    /**
     * Folds the fields in declaration order with the multiplier 31, so args with equal fields
     * always give equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = shareLink.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + accountNumber.hashCode()
        result = 31 * result + isPocket.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedAccountsInvitationSuccessFragmentArgs) return false

        if (shareLink != other.shareLink) return false
        if (accountName != other.accountName) return false
        if (accountNumber != other.accountNumber) return false
        if (isPocket != other.isPocket) return false

        return true
    }

    override fun toString(): String {
        return "SharedAccountsInvitationSuccessFragmentArgs(shareLink=$shareLink, accountName=$accountName, accountNumber=$accountNumber, isPocket=$isPocket)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SharedAccountsInvitationSuccessFragmentArgs {
            return SharedAccountsInvitationSuccessFragmentArgs(
                shareLink = requireNotNull(bundle.getString("shareLink")),
                accountName = requireNotNull(bundle.getString("accountName")),
                accountNumber = requireNotNull(bundle.getString("accountNumber")),
                isPocket = bundle.getBoolean("isPocket"),
            )
        }
    }
}
