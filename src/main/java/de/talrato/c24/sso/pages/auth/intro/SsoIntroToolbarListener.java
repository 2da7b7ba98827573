/*
 * Reacts to toolbar events on the SSO intro screen: back and close both pop the back stack to the
 * view model's entry fragment with its showIntro flag, while info and search are ignored.
 */
package de.talrato.c24.sso.pages.auth.intro;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.sso.pages.auth.intro.viewmodel.SsoIntroViewModel;

public final class SsoIntroToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SsoIntroFragment fragment;

    public SsoIntroToolbarListener(SsoIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back shares close's handling, so either button leaves the screen the same way.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        SsoIntroViewModel viewModel = this.fragment.getViewModel();
        // Boxed Integer, so it may be null when passed on to popBackStackTo.
        Integer entryFragmentId = viewModel.getEntryFragmentId();
        boolean showIntro = viewModel.getShowIntro();
        // 12 marks the last two arguments as defaults
        NavigationUtils2.popBackStackTo(viewModel.getNavigationDelegate(), entryFragmentId, showIntro);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
