/*
 * Requests the invitation for the current referral plan and drives the view model's shared state
 * around that request. isProcessing brackets the whole call. A returned invitation locks the
 * invite button and goes either to invitationEvents or to the invite bottom sheet, depending on
 * the contacts feature flag. A FriendReferralException reopens the form with an error text.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.friendreferral.data.FriendReferralException
import org.koin.core.component.get

class FetchInvitationJob(
    private val viewModel: InviteFriendsViewModel2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the job be passed wherever a suspend (CoroutineScope) -> Unit block is expected, such
     * as launch; the scope itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        trackMatomoEvent(viewModel.getTracker(), category = "friendReferral", action = "click", name = "buttonFriendReferral")

        viewModel.isProcessing.value = true
        try {
            // With no current plan nothing is requested, and only the processing flag flips on and
            // off.
            viewModel.currentPlan?.let {
                // The checkbox state from onContactsPermissionChanged goes with the request; a
                // null result leaves every state as it was.
                viewModel.getInvitationUseCase.fetchReferralPlan(viewModel.showContacts.value, it)?.also { dto ->
                    viewModel.inviteButtonEnabled.value = false
                    viewModel.privacyPolicyLink.value = viewModel.textProvider.getString(R.string.friend_referral_invite_friends_privacy_policy_and_conditions_link)
                    viewModel.currentPlan = viewModel.currentPlan?.copy()

                    // With the contacts feature visible or blocked, the invitation text is emitted instead of opening the bottom sheet
                    val mustUseFullFeature = with(FeatureEnum.FriendReferralContacts) {
                        val appConfig: AppConfigRepository = viewModel.get()
                        appConfig.isFeatureVisible(this) || appConfig.isFeatureBlocked(this)
                    }

                    if (mustUseFullFeature) {
                        viewModel.invitationEvents.emit(dto.smsInvitationText)
                    } else {
                        viewModel.friendReferralNavigationDelegate.navigateToInviteBottomSheet(dto)
                    }
                }
            }
        } catch (error: FriendReferralException) {
            // On a referral failure the plain privacy link replaces the combined one and the
            // conditions error appears. The checkbox is cleared and the button is enabled again
            // for a retry.
            viewModel.privacyPolicyLink.value = viewModel.textProvider.getString(R.string.friend_referral_invite_friends_privacy_policy_link)
            viewModel.conditionsErrorText.value = viewModel.textProvider.getString(R.string.friend_referral_invite_friends_conditions_error)
            viewModel.showContacts.value = false
            viewModel.inviteButtonEnabled.value = true
        } catch (error: Exception) {
            // Any other Exception is only logged, so the processing flag below is still cleared.
            viewModel.logInfo("[FriendReferralInviteFriendsViewModel] something unknown went wrong while receiving the invitation")
        }
        viewModel.isProcessing.value = false
    }
}
