/*
 * Handles toolbar buttons on the card code screen. Back and close do the same thing: they run the
 * fragment's back-pressed callback, if it has one, and then close the keyboard. The info and
 * search buttons do nothing.
 */
package de.talrato.c24.security.pages.generic.cardcode;

import androidx.activity.OnBackPressedCallback;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel;

public final class CardCodeToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CardCodeFragment page;

    public CardCodeToolbarListener(CardCodeFragment cardCodeFragment) {
        this.page = cardCodeFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView$ToolbarListener
    public void onBackClicked() {
        // Back is routed through close, so any change to close also changes back.
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView$ToolbarListener
    public void onCloseClicked() {
        CardCodeFragment cardCodeFragment = this.page;
        OnBackPressedCallback callback = cardCodeFragment.getCallback();
        // The callback is optional. Without one, the only effect of the button is closing the
        // keyboard.
        if (callback != null) {
            callback.handleOnBackPressed();
        }
        // This runs even when no callback exists.
        cardCodeFragment.closeKeyboard();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView$ToolbarListener
    public void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView$ToolbarListener
    public void onSearchClicked() {
    }
}
