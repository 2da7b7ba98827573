/*
 * Toolbar listener for the card label screen: back and close both pop the fragment's navigation
 * back stack, and info and search do nothing.
 */
package de.talrato.c24.payment.cardlabel;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CardLabelToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CardLabelChangeFragment fragment;

    public CardLabelToolbarListener(CardLabelChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back is routed through onCloseClicked, so any change to close also changes back.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }
}
