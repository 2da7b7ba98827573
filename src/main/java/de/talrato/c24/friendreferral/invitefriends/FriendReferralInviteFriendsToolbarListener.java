/*
 * Handles toolbar clicks on the invite-friends screen. Back and close both ask the view model's
 * navigation delegate to pop the back stack, passing a fallback that runs NavigateBackAction; info
 * and search do nothing.
 */
package de.talrato.c24.friendreferral.invitefriends;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.friendreferral.invitefriends.viewmodel.InviteFriendsViewModel2;
import de.talrato.c24.friendreferral.invitefriends.viewmodel.NavigateBackAction;

public final class FriendReferralInviteFriendsToolbarListener implements C24ToolbarView.ToolbarListener
{
	public final FriendReferralInviteFriendsFragment fragment;

	public FriendReferralInviteFriendsToolbarListener(FriendReferralInviteFriendsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		this.onCloseClicked();
	}

	@Override
	public final void onCloseClicked() {
		final InviteFriendsViewModel2 viewModel = fragment.getViewModel();
		viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(() -> {
			new NavigateBackAction(viewModel).invoke();
			// The fallback is a Kotlin function that returns Unit, so the Java lambda must return
			// Unit.INSTANCE.
			return kotlin.Unit.INSTANCE;
		});
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}
}
