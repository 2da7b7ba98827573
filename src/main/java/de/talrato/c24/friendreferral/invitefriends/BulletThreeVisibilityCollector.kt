/*
 * Toggles the third bullet view of the invite-friends screen: VISIBLE on true and GONE on false,
 * so the hidden view frees its layout space.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class BulletThreeVisibilityCollector(private val binding: FriendReferralInviteFriendsBinding) {
    suspend operator fun invoke(visible: Boolean) {
        binding.friendReferralInviteFriendsBulletThree.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
