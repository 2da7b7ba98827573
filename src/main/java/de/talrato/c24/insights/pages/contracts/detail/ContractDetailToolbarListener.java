/*
 * Sends toolbar back and close clicks to the fragment's view model through onBackClicked; info and
 * search clicks do nothing.
 */
package de.talrato.c24.insights.pages.contracts.detail;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractDetailToolbarListener implements C24ToolbarView.ToolbarListener {
	public final ContractDetailFragment fragment;

	public ContractDetailToolbarListener(ContractDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		// Back reuses close, so both end in the same view model call.
		onCloseClicked();
	}

	@Override
	public final void onCloseClicked() {
		fragment.getViewModel().onBackClicked();
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}
}
