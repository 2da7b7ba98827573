/*
 * Handles toolbar callbacks for a DeviceLockInformationFragment: back and close both pop the
 * fragment's page stack and then close the keyboard, while info and search clicks do nothing.
 */
package de.talrato.c24.security.information;

import de.talrato.c24.base.pages.BasePageFragment;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import org.jetbrains.annotations.NotNull;

public final class DeviceLockInformationToolbarListener implements C24ToolbarView.ToolbarListener {
    public final de.talrato.c24.security.information.DeviceLockInformationFragment fragment;
    
    public DeviceLockInformationToolbarListener(@NotNull()
    de.talrato.c24.security.information.DeviceLockInformationFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override()
    public final void onBackClicked() {
        // Back reuses close, so both buttons behave the same and a change to onCloseClicked alters
        // both.
        onCloseClicked();
    }
    
    @Override()
    public final void onCloseClicked() {
        // The fragment is used through its BasePageFragment type, which supplies popStackBack and
        // closeKeyboard.
        BasePageFragment page = fragment;
        page.popStackBack();
        page.closeKeyboard();
    }
    
    @Override()
    public final void onInfoCLicked() {
    }
    
    @Override()
    public final void onSearchClicked() {
    }
}
