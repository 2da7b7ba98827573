/*
 * Carries one invitation DTO as the argument of a navigation action and packs it into a fresh
 * Bundle under the key "invitation" each time arguments is read. The storage form is picked by
 * checking the DTO class at runtime, not by a compile-time choice.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.os.Bundle
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import java.io.Serializable

@Suppress("HasToStringInDataClass")
data class ActionNavigateToContactList(
    val invitation: FriendReferralCurrentPlanInvitationDto,
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_navigateToContactList

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tested first, so a class that is both Parcelable and Serializable is
            // stored as Parcelable. If it is neither, the getter throws
            // UnsupportedOperationException when the arguments are read, not when the object is
            // built.
            val isParcelable = Parcelable::class.java.isAssignableFrom(FriendReferralCurrentPlanInvitationDto::class.java)
            if (isParcelable) {
                bundle.putParcelable("invitation", invitation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FriendReferralCurrentPlanInvitationDto::class.java)) {
                bundle.putSerializable("invitation", invitation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FriendReferralCurrentPlanInvitationDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return bundle
        }
}
