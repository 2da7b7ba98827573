/*
 * Handles toolbar events for the message center. Back and close both end in the same navigation
 * call, while info and search taps are ignored.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.ClearSelectionAction;
import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.MessageCenterViewModel;

public final class MessageCenterToolbarListener implements C24ToolbarView.ToolbarListener {
	public final MessageCenterFragment fragment;

	public MessageCenterToolbarListener(MessageCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		// Back is routed through onCloseClicked, so both buttons share one exit path.
		onCloseClicked();
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}

	@Override
	public final void onCloseClicked() {
		MessageCenterViewModel viewModel = this.fragment.getViewModel();
		ClearSelectionAction action = new ClearSelectionAction(viewModel);
		// A ClearSelectionAction bound to the current view model is the fallback argument of
		// popBackStackToPreviousEntryOrElse.
		viewModel.navigator.popBackStackToPreviousEntryOrElse(action);
	}
}
