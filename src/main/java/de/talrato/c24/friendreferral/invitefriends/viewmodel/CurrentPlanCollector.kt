/*
 * Copies a received current plan into the observable fields of
 * FriendReferralInviteFriendsViewModel, or resets that view model when the plan is null. The first
 * three bullets fill text fields, and each visibility flag is derived from the field set just
 * before it.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto

class CurrentPlanCollector(private val viewModel: FriendReferralInviteFriendsViewModel) {
    suspend operator fun invoke(currentPlan: FriendReferralCurrentPlanDto?) {
        if (currentPlan != null) {
            viewModel.apply {
                this.currentPlan = currentPlan
                summaryText.value = currentPlan.totalBenefitMoney.toDouble().formatCurrency()
                titleText.value = currentPlan.title
                // getOrNull yields null for missing bullets instead of throwing; with only two
                // bullets, shareLink is null and isContactsEnabled becomes false.
                errorText.value = currentPlan.bullets.getOrNull(0)
                showPrivacyBar.value = errorText.value.isNullOrEmpty().not()
                pdfUrl.value = currentPlan.bullets.getOrNull(1)
                showCloseButton.value = pdfUrl.value.isNullOrEmpty().not()
                shareLink.value = currentPlan.bullets.getOrNull(2)
                isContactsEnabled.value = shareLink.value.isNullOrEmpty().not()
                // Accepted consent shows the contacts and disables the invite button; without
                // consent it is the other way round.
                inviteButtonEnabled.value = currentPlan.isConsentAccepted().not()
                showContacts.value = currentPlan.isConsentAccepted()

                // Accepted consent selects the link text that also names the conditions.
                val linkText = if (currentPlan.isConsentAccepted()) {
                    R.string.friend_referral_invite_friends_privacy_policy_and_conditions_link
                } else {
                    R.string.friend_referral_invite_friends_privacy_policy_link
                }

                privacyPolicyLink.value = textProvider.getString(linkText)
            }
        } else {
            viewModel.resetState()
        }
    }
}
