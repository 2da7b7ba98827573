/*
 * Toolbar callbacks for a BiometricSetupFragment. Back and close both pop the page off the back
 * stack and then hide the keyboard, while info and search clicks do nothing.
 */
package de.talrato.c24.security.base;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityBasePageToolbarListener implements C24ToolbarView.ToolbarListener {

    public final BiometricSetupFragment page;

    public SecurityBasePageToolbarListener(BiometricSetupFragment page) {
        this.page = page;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Delegating makes back and close behave the same, so a change to close handling applies
        // to both.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // The page is widened to BasePageFragment, which supplies popStackBack and closeKeyboard,
        // so BiometricSetupFragment must extend it for this assignment to compile.
        BasePageFragment basePage = this.page;
        basePage.popStackBack();
        basePage.closeKeyboard();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
