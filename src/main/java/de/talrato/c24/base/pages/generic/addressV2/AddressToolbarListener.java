/*
 * Routes toolbar clicks to the address view model: back confirms, close resets, and info and
 * search clicks are ignored.
 */
package de.talrato.c24.base.pages.generic.addressV2;

import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AddressToolbarListener implements C24ToolbarView.ToolbarListener {
	public final AddressViewModel viewModel;

	public AddressToolbarListener(AddressViewModel addressViewModel) {
		this.viewModel = addressViewModel;
	}

	/**
	 * Back triggers confirm rather than reset; only close calls onReset.
	 */
	@Override
	public final void onBackClicked() {
		this.viewModel.onConfirm();
	}

	@Override
	public final void onCloseClicked() {
		this.viewModel.onReset();
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}
}
