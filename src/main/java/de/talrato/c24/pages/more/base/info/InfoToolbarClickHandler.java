/*
 * Toolbar listener for BaseInfoFragment that sends back and close taps down one path: pop the back
 * stack to the previous entry, or else run a NavigateBackAction built on the fragment's view
 * model. Info and search taps do nothing.
 */
package de.talrato.c24.pages.more.base.info;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Handles click events on [C24ToolbarView].
 * This is used for [BaseInfoFragment].
 */
public final class InfoToolbarClickHandler implements C24ToolbarView.ToolbarListener {
    public final BaseInfoFragment owner;

    public InfoToolbarClickHandler(final BaseInfoFragment<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The cast requires the owner's view model to be a BaseInfoViewModel; any other type
        // throws ClassCastException.
        final BaseInfoViewModel viewModel = (BaseInfoViewModel) this.owner.getViewModel();
        final NavigateBackAction fallback = new NavigateBackAction(viewModel);
        viewModel.getNavigation().popBackStackToPreviousEntryOrElse(fallback);
    }

    @Override
    public final void onInfoCLicked() {
        // not needed.
    }

    @Override
    public final void onSearchClicked() {
        // not needed.
    }
}
