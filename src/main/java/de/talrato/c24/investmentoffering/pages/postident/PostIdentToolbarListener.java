package de.talrato.c24.investmentoffering.pages.postident;

import de.c24.bankapp.R;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.investmentoffering.pages.postident.viewmodel.PostIdentViewModel;

/**
 * Routes toolbar clicks for the PostIdent fragment to its view model; info and search clicks do
 * nothing.
 */
public final class PostIdentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PostIdentFragment fragment;

    public PostIdentToolbarListener(PostIdentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // 15: all optional arguments take their defaults
        NavigationUtils2.navigateUp(((PostIdentViewModel) this.fragment.viewModelLazy.getValue()).navigator, null,
                false, null, null, 15);
    }

    @Override
    public final void onCloseClicked() {
        // Close returns straight to the relegi summary destination instead of going back one step,
        // as back does.
        PostIdentFragment postIdentFragment = this.fragment;
        ((PostIdentViewModel) postIdentFragment.viewModelLazy.getValue())
                .popBackStackTo(postIdentFragment.getNavigationDelegate(), R.id.investmentOfferingRelegiSummaryFragment);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
