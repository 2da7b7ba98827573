/*
 * Routes toolbar events on the personal data screen. Back delegates to close, info and search do
 * nothing, and close pops the back stack through the view model's navigation delegate.
 */
package de.talrato.c24.pages.profile.personaldata;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.profile.personaldata.viewmodel.NavigateBackLambda;
import de.talrato.c24.pages.profile.personaldata.viewmodel.PersonalDataViewModel;

public final class PersonalDataToolbarListener implements C24ToolbarView.ToolbarListener {
	public final PersonalDataFragment fragment;

	public PersonalDataToolbarListener(PersonalDataFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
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
		PersonalDataViewModel viewModel = this.fragment.getViewModel();
		NavigateBackLambda action = new NavigateBackLambda(viewModel);
		// A NavigateBackLambda bound to this view model is passed as the fallback to
		// popBackStackToPreviousEntryOrElse.
		viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(action);
	}
}
