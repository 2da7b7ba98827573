/*
 * Toolbar click handler for VideoIdentIntroFragment. Back asks the view model to navigate back
 * through the fragment's navigation delegate, and close pops the back stack to the relegi summary
 * destination. Info and search clicks do nothing.
 */
package de.talrato.c24.investmentoffering.pages.videoident;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import kotlin.Unit;

public final class IntroToolbarListener implements C24ToolbarView.ToolbarListener {
    public final VideoIdentIntroFragment fragment;

    public IntroToolbarListener(VideoIdentIntroFragment videoIdentIntroFragment) {
        this.fragment = videoIdentIntroFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        VideoIdentIntroFragment fragment = this.fragment;
        // The view model picks the back target; this listener only supplies the navigation
        // delegate.
        fragment.getViewModel().navigateBack(fragment.getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        VideoIdentIntroFragment fragment = this.fragment;
        // Close bypasses the view model and pops directly; the trailing callback does nothing but
        // return Unit.
        fragment.getNavigationDelegate()
                .popBackStack(R.id.investmentOfferingRelegiSummaryFragment, false, null, () -> Unit.INSTANCE);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
