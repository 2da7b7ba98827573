/*
 * Carries one invitation DTO as the argument of the invite bottom-sheet navigation action and
 * packs it into a new Bundle under "invitation" on every read of arguments.
 * FriendReferralInviteBottomSheetFragmentArgs.fromBundle reads that same key back.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.os.Bundle
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto
import java.io.Serializable

@Suppress("HasToStringInDataClass")
data class ActionNavigateToInviteBottomSheet(
    val invitation: FriendReferralCurrentPlanInvitationDto,
) : androidx.navigation.NavDirections {
    override val actionId: Int = R.id.action_navigateToInviteBottomSheet

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked before Serializable, so a class that is both is stored as
            // Parcelable. If neither matches, UnsupportedOperationException is thrown when the
            // arguments are read.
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
