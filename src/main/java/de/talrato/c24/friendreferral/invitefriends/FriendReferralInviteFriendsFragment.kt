/*
 * Shows the invite-friends dialog screen and connects it to its view model in two phases.
 * bindViewModelAsync subscribes to the view model's flows in the given scope and pushes each value
 * into the binding. initUI sets up back handling, insets, toolbar listeners and the click handlers
 * that launch view-model jobs. The view model and the file share helper come from Koin. Values
 * reach the views only through the collectors, and user input goes back only through the launched
 * jobs and onContactsPermissionChanged.
 */
package de.talrato.c24.friendreferral.invitefriends

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.partnerDetail.ToolbarOffsetListener
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView
import de.talrato.c24.friendreferral.databinding.FragmentFriendReferralInviteFriendsBinding
import de.talrato.c24.friendreferral.invitefriends.viewmodel.FetchInvitationJob
import de.talrato.c24.friendreferral.invitefriends.viewmodel.FriendReferralInviteFriendsViewModel
import de.talrato.c24.friendreferral.invitefriends.viewmodel.LoadCurrentPlanJob
import de.talrato.c24.friendreferral.invitefriends.viewmodel.NavigateBackAction
import de.talrato.c24.friendreferral.invitefriends.viewmodel.OpenConditionsPdfAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendReferralInviteFriendsFragment :
    ViewModelDialogFragment<FriendReferralInviteFriendsViewModel, FragmentFriendReferralInviteFriendsBinding>(
        layoutId = R.layout.fragment_friend_referral_invite_friends
    ) {

    override val viewModel: FriendReferralInviteFriendsViewModel by viewModel()

    /**
     * Koin resolves this lazily on first access, which happens when shareTextFlow first emits.
     */
    private val shareDelegate: FileShareHelper by inject()

    override fun bindView(view: View) = FragmentFriendReferralInviteFriendsBinding.bind(view)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: FriendReferralInviteFriendsViewModel,
        binding: FragmentFriendReferralInviteFriendsBinding
    ) {
        // Each flow is collected on the scope passed in, so every subscription ends when that
        // scope is cancelled. Each value goes to a small binder object built once here around the
        // binding.
        viewModel.isLoadingFlow.onEach(ShimmerStateCollector(this, binding)::invoke).launchIn(scope)
        viewModel.isPdfLoadingFlow.onEach(BlockingLoadingCollector(binding)::invoke).launchIn(scope)
        viewModel.summaryTextFlow.onEach(SubtitleTextCollector(binding)::invoke).launchIn(scope)
        viewModel.titleTextFlow.onEach(SubtitleTextBinder(binding)).launchIn(scope)
        viewModel.errorTextFlow.onEach(BulletOneStepTextBinder(binding)).launchIn(scope)
        viewModel.showPrivacyBarFlow.onEach(BulletOneVisibilityBinder(binding)).launchIn(scope)
        viewModel.pdfUrlFlow.onEach(BulletTwoStepTextBinder(binding)).launchIn(scope)
        viewModel.showCloseButtonFlow.onEach(BulletTwoVisibilityBinder(binding)).launchIn(scope)
        viewModel.shareLinkFlow.onEach(StepTextCollector(binding)::invoke).launchIn(scope)
        viewModel.isContactsEnabledFlow.onEach(BulletThreeVisibilityCollector(binding)::invoke).launchIn(scope)
        viewModel.inviteButtonEnabledFlow.onEach(AcceptConditionsVisibilityCollector(binding)::invoke).launchIn(scope)
        viewModel.showContactsFlow.onEach(AcceptConditionsCheckedCollector(binding)::invoke).launchIn(scope)
        viewModel.conditionsErrorTextFlow.onEach(ErrorTextCollector(binding)::invoke).launchIn(scope)
        viewModel.privacyPolicyLinkFlow.onEach(ConditionsTextCollector(binding, this, viewModel)::invoke).launchIn(scope)
        viewModel.isInviteSentFlow.onEach(ButtonEnabledCollector(binding)::invoke).launchIn(scope)
        viewModel.isProcessingFlow.onEach(LoadingStateCollector(binding)::invoke).launchIn(scope)

        // Each emission opens the share flow with a fixed bottom-sheet title and the emitted
        // value. requireContext throws if the fragment is no longer attached when a value arrives.
        viewModel.shareTextFlow.onEach {
            shareDelegate.openUrl(
                requireContext(),
                getString(R.string.friend_referral_invite_friends_invitation_bottom_sheet_title),
                it
            )
        }.launchIn(scope)

        // The inner content group and the error view are set to opposite visibility, so exactly
        // one of them is visible after each emission.
        viewModel.hasErrorFlow.onEach { error ->
            binding.friendReferralInviteFriendsInnerContentGroup.isVisible = !error
            binding.friendReferralInviteFriendsError.isVisible = error
        }.launchIn(scope)

        // Emitted actions are cast to LottieDialogData, so any other type reaching this flow fails
        // with a ClassCastException.
        viewModel.actionFlow.onEach { dialogData ->
            showLottieDialog(dialogData as LottieDialogData)
        }.launchIn(scope)
    }

    override fun initUI(binding: FragmentFriendReferralInviteFriendsBinding) {
        // A back press first asks the delegate to pop to the previous back-stack entry.
        // NavigateBackAction is passed as the alternative navigation for the other case.
        addBackPressCallback {
            viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(
                alternativeNavigation = NavigateBackAction(viewModel)::invoke,
            )
        }

        val rootLayout = binding.root
        // Top, right and bottom inset margins are applied to the root, and the left side is not
        // changed.
        rootLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        with(binding){
            customToolbar.setClosingCallback(FriendReferralInviteFriendsToolbarListener(this@FriendReferralInviteFriendsFragment))
            appBar.addOnOffsetChangedListener(ToolbarOffsetListener(this, this@FriendReferralInviteFriendsFragment, 2))
            // The margin needs the app bar's measured size, so it is set in a layout listener that
            // waits for that size rather than here.
            appBar.viewTreeObserver.addOnGlobalLayoutListener(OverlapMarginLayoutListener(appBar, this, this@FriendReferralInviteFriendsFragment))
        }

        val acceptConditionsView: TermsAndConditionsView = binding.acceptConditionsView
        acceptConditionsView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onContactsPermissionChanged(isChecked)
        }

        with(acceptConditionsView.htmlTextView) {
            AccountScreenUtils.setClickableLinksDefault(this, false,
                textWithUrlLabels = arrayOf(getString(R.string.friend_referral_invite_friends_conditions_link) to {
                    // Tapping the conditions link marks the box checked before the PDF job starts.
                    acceptConditionsView.checkedFlag = true
                    with(viewModel) {
                        viewModelScope.launchSingleJob(block = OpenConditionsPdfAction(viewModel))
                    }
                })
            )
        }

        binding.friendReferralInviteFriendsButton.setDebouncedClickAction {
            with(viewModel) {
                // Jobs go through launchSingleJob in the view model's scope, so they are tied to
                // the view model's lifetime rather than to this fragment's view.
                viewModelScope.launchSingleJob(block = FetchInvitationJob(viewModel))
            }
        }
        binding.friendReferralInviteFriendsError.setDebouncedClickAction {
            with(viewModel) {
                // Tapping the error view reloads the current plan. This is the retry path after
                // hasErrorFlow has shown the error view.
                viewModelScope.launchSingleJob(block = LoadCurrentPlanJob(viewModel))
            }
        }
    }
}
