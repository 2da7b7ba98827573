/*
 * Toolbar click handler for VideoIdentNotAvailableFragment, mirroring the intro screen's listener.
 * Back defers to the view model's navigateBack with the fragment's navigation delegate, and close
 * pops to the relegi summary destination. Info and search clicks do nothing.
 */
package de.talrato.c24.investmentoffering.pages.videoident;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import kotlin.Unit;

public final class NotAvailableToolbarListener implements C24ToolbarView.ToolbarListener {
    public final VideoIdentNotAvailableFragment fragment;

    public NotAvailableToolbarListener(VideoIdentNotAvailableFragment videoIdentNotAvailableFragment) {
        this.fragment = videoIdentNotAvailableFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        VideoIdentNotAvailableFragment fragment = this.fragment;
        // The view model picks the back target; this listener only supplies the navigation
        // delegate.
        fragment.getViewModel().navigateBack(fragment.getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        VideoIdentNotAvailableFragment fragment = this.fragment;
        // Close pops the back stack directly without the view model; the trailing callback only
        // returns Unit.
        fragment.getNavigationDelegate().popBackStack(R.id.investmentOfferingRelegiSummaryFragment, false, null, () -> Unit.INSTANCE);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
