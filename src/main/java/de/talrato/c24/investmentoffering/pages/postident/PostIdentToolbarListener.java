/*
 * Toolbar callbacks for the PostIdent fragment: back pops one screen through the view model's
 * navigation delegate, close returns to the relegi summary destination, and info and search do
 * nothing.
 */
package de.talrato.c24.investmentoffering.pages.postident;

import de.c24.bankapp.R;
import kotlin.Unit;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PostIdentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PostIdentFragment fragment;

    public PostIdentToolbarListener(PostIdentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // One screen back through the view model's navigator, without a result or fallback.
        this.fragment.getViewModel().getNavigationDelegate().popBackStack(null, false, null, () -> Unit.INSTANCE);
    }

    @Override
    public final void onCloseClicked() {
        PostIdentFragment postIdentFragment = this.fragment;
        // Unlike back, this goes through the fragment's own navigation delegate and passes a
        // destination id instead of null, so the pop targets the relegi summary screen.
        postIdentFragment.getNavigationDelegate()
                .popBackStack(R.id.investmentOfferingRelegiSummaryFragment, false, null, () -> Unit.INSTANCE);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
