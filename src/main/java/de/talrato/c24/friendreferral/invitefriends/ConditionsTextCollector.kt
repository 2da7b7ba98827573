/*
 * Renders the conditions text on the invite screen and turns two phrases in it into clickable
 * links that call back into the view model. Each call sets visibility, then text, then link
 * handlers.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.friendreferral.databinding.FriendReferralInviteFriendsBinding
import de.talrato.c24.friendreferral.invitefriends.viewmodel.FriendReferralInviteFriendsViewModel

class ConditionsTextCollector(
    private val binding: FriendReferralInviteFriendsBinding,
    private val fragment: FriendReferralInviteFriendsFragment,
    private val viewModel: FriendReferralInviteFriendsViewModel,
) {

    suspend operator fun invoke(conditionsText: String?) {
        val conditionsTextView = binding.friendReferralInviteFriendsShowConditions

        // Null, empty or whitespace-only text makes the view GONE, yet the text is still assigned
        // on the next line.
        conditionsTextView.isVisible = !conditionsText.isNullOrBlank()
        conditionsTextView.text = conditionsText
        // This runs after the text is set, so the handlers are applied to the new text. Each
        // string resource is paired with an action object built on the same view model.
        AccountScreenUtils.setClickableLinksPrimary(
            conditionsTextView,
            fragment.getString(R.string.friend_referral_invite_friends_privacy_policy_link) to
                InviteFriendsAction(viewModel),
            fragment.getString(R.string.friend_referral_invite_friends_conditions_link) to
                ReloadFriendsAction(viewModel)
        )
    }
}
