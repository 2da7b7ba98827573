/*
 * Writes each collected step text into the third bullet view, then makes its step text view
 * visible, even when the text is null.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class StepTextCollector(private val binding: FriendReferralInviteFriendsBinding) {
    suspend operator fun invoke(stepText: String?) {
        binding.friendReferralInviteFriendsBulletThree.setStepText(stepText)
        binding.friendReferralInviteFriendsBulletThree.stepTextView.visibility = View.VISIBLE
    }
}
