/*
 * Holds the single navigation argument for the invite-friends screen, an earnings amount string,
 * and rebuilds it from a Bundle through fromBundle. Equality and hash code depend only on that
 * string, so two instances with the same amount compare equal.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal class FriendReferralInviteFriendsArgs(val earningsAmount: String = "") : NavArgs {

    companion object {

        /**
         * Returns an empty string when the helper reports the key absent. A key that is present
         * but holds null throws IllegalArgumentException, so a missing amount and a null amount
         * are handled differently.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FriendReferralInviteFriendsArgs(
            earningsAmount = if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    FriendReferralInviteFriendsArgs::class.java,
                    "earningsAmount"
                )
            ) {
                bundle.getString("earningsAmount")
                    ?: throw IllegalArgumentException("Argument \"earningsAmount\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
        )
    }

    override fun toString(): String = "FriendReferralInviteFriendsFragmentArgs(earningsAmount=$earningsAmount)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FriendReferralInviteFriendsArgs) {
            return false
        }
        if (earningsAmount != other.earningsAmount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return earningsAmount.hashCode()
    }
}
