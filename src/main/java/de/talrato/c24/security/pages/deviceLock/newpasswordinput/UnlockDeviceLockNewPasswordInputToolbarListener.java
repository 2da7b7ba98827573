/*
 * Toolbar callbacks for UnlockDeviceLockNewPasswordInputFragment: back and close hide the keyboard
 * and pop the back stack through the fragment's navigation delegate, while search and info do
 * nothing.
 */
package de.talrato.c24.security.pages.deviceLock.newpasswordinput;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class UnlockDeviceLockNewPasswordInputToolbarListener implements C24ToolbarView.ToolbarListener
{
    public final UnlockDeviceLockNewPasswordInputFragment fragment;

    public UnlockDeviceLockNewPasswordInputToolbarListener(final UnlockDeviceLockNewPasswordInputFragment unlockDeviceLockNewPasswordInputFragment)
    {
        this.fragment = unlockDeviceLockNewPasswordInputFragment;
    }

    @Override
    public void onSearchClicked()
    {
    }

    @Override
    public void onInfoCLicked()
    {
    }

    @Override
    public void onBackClicked()
    {
        // Back reuses close, so both exits behave the same.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked()
    {
        // The keyboard is hidden before navigating so that it is not left open after the screen is
        // left.
        fragment.closeKeyboard();
        NavigationUtils2.popBackStackTo(fragment.getNavigationDelegate(), null, false, null, null, 15);
    }
}
