/*
 * Toolbar callbacks for UnlockDeviceLockPhoneNumberInputFragment: back and close pop the back
 * stack through the navigator of the fragment's DeviceLockPhoneNumberInputViewModel, while search
 * and info do nothing.
 */
package de.talrato.c24.security.pages.deviceLock.phonenumberinput;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.deviceLock.phonenumberinput.viewmodel.DeviceLockPhoneNumberInputViewModel;

public final class UnlockDeviceLockPhoneNumberInputToolbarListener implements C24ToolbarView.ToolbarListener
{
    public final UnlockDeviceLockPhoneNumberInputFragment fragment;

    public UnlockDeviceLockPhoneNumberInputToolbarListener(final UnlockDeviceLockPhoneNumberInputFragment unlockDeviceLockPhoneNumberInputFragment)
    {
        this.fragment = unlockDeviceLockPhoneNumberInputFragment;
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
        // Back delegates to close, so both take the same exit.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked()
    {
        // No keyboard is hidden here. The view model is read through getValue() at click time, and
        // its navigator, not the fragment's delegate, performs the pop.
        NavigationUtils2.popBackStackTo(((DeviceLockPhoneNumberInputViewModel) fragment.viewModel.getValue()).navigator, null, false, null, null, 15);
    }
}
