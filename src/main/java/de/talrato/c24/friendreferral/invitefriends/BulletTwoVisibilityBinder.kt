/*
 * Shows or hides the whole second bullet view; false sets it to GONE through isVisible.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.core.view.isVisible
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class BulletTwoVisibilityBinder(private val binding: FriendReferralInviteFriendsBinding) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        binding.friendReferralInviteFriendsBulletTwo.isVisible = value
    }
}
