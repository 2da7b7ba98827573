/*
 * Handles the toolbar buttons on the cashback consent screen by forwarding to the fragment it
 * holds. Back pops the fragment's navigation stack. Close hides the keyboard and then runs the
 * activity's back handling. Info and search do nothing.
 */
package de.talrato.c24.account.pages.cashback.activation.consent;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import kotlin.reflect.KProperty;

public final class CashbackConsentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final CashbackConsentFragment fragment;

    /**
     * The body is empty, so tapping info has no effect on this screen.
     */
    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }

    public CashbackConsentToolbarListener(CashbackConsentFragment cashbackConsentFragment) {
        this.fragment = cashbackConsentFragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate());
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        // The keyboard is hidden before leaving so it does not stay open over the next screen.
        // requireActivity throws if the fragment is no longer attached to an activity.
        this.fragment.getKeyboardManager().hideKeyboard(this.fragment, this.fragment.requireActivity());
        this.fragment.requireActivity().onBackPressed();
    }
}
