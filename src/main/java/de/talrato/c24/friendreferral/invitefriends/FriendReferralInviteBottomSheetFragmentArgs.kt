/*
 * Rebuilds the invite bottom sheet's arguments from a Bundle. The Bundle must hold a non-null
 * invitation under the key "invitation", which ActionNavigateToInviteBottomSheet writes. A missing
 * or null entry throws IllegalArgumentException. A DTO class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import java.io.Serializable

data class FriendReferralInviteBottomSheetFragmentArgs(
    val invitation: FriendReferralCurrentPlanInvitationDto,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragmentArgs =
            bundle.parseBundle()

        private fun Bundle.parseBundle(): FriendReferralInviteBottomSheetFragmentArgs {
            // The key check comes first, so an absent argument is reported as missing, before any
            // type or null check.
            if (!containsBundleKey("bundle", de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteBottomSheetFragmentArgs::class.java, "invitation")) {
                throw IllegalArgumentException("Required argument \"invitation\" is missing and does not have an android:defaultValue")
            }

            val isParcelable = Parcelable::class.java.isAssignableFrom(FriendReferralCurrentPlanInvitationDto::class.java)
            // The class-level check decides whether the stored value can be read back at all.
            // Either interface is enough, because Bundle.get returns both kinds.
            val hasParcelable = isParcelable || Serializable::class.java.isAssignableFrom(FriendReferralCurrentPlanInvitationDto::class.java)

            if (hasParcelable) {
                // A null entry hits the elvis throw. An entry of another type fails the cast with
                // ClassCastException instead.
                val invitation = get("invitation") as FriendReferralCurrentPlanInvitationDto?
                    ?: throw IllegalArgumentException("Argument \"invitation\" is marked as non-null but was passed a null value.")

                return FriendReferralInviteBottomSheetFragmentArgs(
                    invitation = invitation,
                )
            }

            throw UnsupportedOperationException(
                FriendReferralCurrentPlanInvitationDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
    }
}
