/*
 * Handles toolbar clicks for the PDF fragment: back and close both pop the fragment's navigation
 * back stack, while info and search do nothing.
 */
package de.talrato.c24.base.pdf;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PdfToolbarListener implements C24ToolbarView.ToolbarListener {
	public final PDFFragment fragment;

	public PdfToolbarListener(PDFFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		// Back delegates to close, so both buttons share one exit path.
		onCloseClicked();
	}

	@Override
	public final void onCloseClicked() {
		NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}
}
