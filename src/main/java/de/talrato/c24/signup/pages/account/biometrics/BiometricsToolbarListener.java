/*
 * Handles toolbar taps on AccountSecurityBiometricsFragment: back and close both pop the back
 * stack and then hide the keyboard, while info and search taps do nothing.
 */
package de.talrato.c24.signup.pages.account.biometrics;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BiometricsToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountSecurityBiometricsFragment fragment;

    public BiometricsToolbarListener(AccountSecurityBiometricsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back is routed through close so both buttons leave the page the same way.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        BasePageFragment page = this.fragment;
        page.popStackBack();
        page.closeKeyboard();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
