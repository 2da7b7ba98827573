/*
 * Toolbar callbacks for UnlockDeviceLockInformationFragment: back and close both hide the keyboard
 * and then pop the back stack through the fragment's navigation delegate, while search and info do
 * nothing.
 */
package de.talrato.c24.security.pages.deviceLock.information;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.deviceLock.information.viewmodel.DeviceLockInformationViewModel;

public final class UnlockDeviceLockInformationToolbarListener implements C24ToolbarView.ToolbarListener
{
    public final UnlockDeviceLockInformationFragment fragment;

    public UnlockDeviceLockInformationToolbarListener(final UnlockDeviceLockInformationFragment unlockDeviceLockInformationFragment)
    {
        this.fragment = unlockDeviceLockInformationFragment;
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
        // Delegating keeps back and close identical, so both leave the screen the same way.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked()
    {
        // The keyboard is hidden first so that it does not stay open once the fragment is left.
        fragment.closeKeyboard();
        NavigationUtils2.popBackStackTo$default(fragment.getNavigationDelegate(), null, false, null, null, 15);
    }
}
