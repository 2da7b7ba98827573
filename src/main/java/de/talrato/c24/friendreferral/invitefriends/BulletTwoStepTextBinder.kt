/*
 * Puts each emitted string into the second bullet's step text and always makes that text view
 * visible, even when the value is null.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.core.view.isVisible
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class BulletTwoStepTextBinder(private val binding: FriendReferralInviteFriendsBinding) :
    suspend (String?) -> Unit {
    override suspend fun invoke(value: String?) {
        binding.friendReferralInviteFriendsBulletTwo.setStepText(value)
        binding.friendReferralInviteFriendsBulletTwo.stepTextView.isVisible = true
    }
}
