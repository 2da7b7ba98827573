/*
 * Sets each emitted string on the binding's titleText view; a null value is passed straight to
 * setText.
 */
package de.talrato.c24.friendreferral.invitefriends

import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding

internal class SubtitleTextBinder(private val binding: FriendReferralInviteFriendsBinding) :
    suspend (String?) -> Unit {
    override suspend fun invoke(value: String?) {
        binding.titleText.setText(value)
    }
}
