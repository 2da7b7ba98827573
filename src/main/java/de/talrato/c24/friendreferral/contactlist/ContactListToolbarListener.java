/*
 * Handles toolbar events for the contact-list fragment by sending them to the navigation delegate
 * of the fragment's view model. Back and close both end in the same navigateBack call. The info
 * and search callbacks do nothing.
 */
package de.talrato.c24.friendreferral.contactlist;

import de.talrato.c24.base.navigation.AppNavigator;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContactListToolbarListener implements C24ToolbarView.ToolbarListener {
    public final FriendReferralContactListFragment fragment;

    public ContactListToolbarListener(FriendReferralContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Back forwards to close, so a change to onCloseClicked changes both buttons.
        this.onCloseClicked();
    }

    @Override
    public void onInfoCLicked() {

    }

    @Override
    public void onSearchClicked() {

    }

    /**
     * Calls navigateBack with null, false and a callback that only returns Unit. The fragment's
     * view model must be available by the time the toolbar fires.
     */
    @Override
    public void onCloseClicked() {
        // The mask 15 leaves all four optional arguments at their defaults.
        this.fragment.getViewModel().getNavigationDelegate().navigateBack(null, false, () -> kotlin.Unit.INSTANCE);
    }
}
