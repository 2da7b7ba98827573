/*
 * Handles toolbar buttons on the multiple-PIN screen. Back closes the keyboard and then hands
 * navigation to the view model. Close runs the fragment's back-pressed callback, if it has one,
 * and hides the keyboard through the fragment's keyboard manager. The info and search buttons do
 * nothing.
 */
package de.talrato.c24.security.pages.generic.multiplePin;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel;

public final class MultiplePinToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * This is a raw type, so the page's view model is cast where it is used.
     */
    public final MultiplePinPage page;

    public MultiplePinToolbarListener(MultiplePinPage<?> multiplePinPage) {
        this.page = multiplePinPage;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onBackClicked() {
        MultiplePinPage multiplePinPage = this.page;
        // The keyboard is closed before navigation begins.
        multiplePinPage.closeKeyboard();
        ((MultiplePinViewModel) multiplePinPage.getViewModel()).navigateBack(multiplePinPage.getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onCloseClicked() {
        MultiplePinPage multiplePinPage = this.page;
        // Close does not call navigateBack. What it does depends entirely on the callback, when
        // one is present.
        OnBackPressedCallback callback = multiplePinPage.getCallback();
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        // requireActivity throws if the fragment is not attached to an activity.
        multiplePinPage.getKeyboardManager().hideKeyboard(multiplePinPage, multiplePinPage.requireActivity());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public void onSearchClicked() {
    }
}
