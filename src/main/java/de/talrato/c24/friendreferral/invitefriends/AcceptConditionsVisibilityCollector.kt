/*
 * Shows the accept-conditions view for true and hides it with GONE for false, so the hidden view
 * takes no layout space.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class AcceptConditionsVisibilityCollector(private val binding: FriendReferralInviteFriendsBinding) {
    suspend operator fun invoke(visible: Boolean) {
        binding.friendReferralInviteFriendsAcceptConditions.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
