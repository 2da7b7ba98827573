/*
 * Forwards close and back clicks on the terms screen's toolbar to the fragment's popStackBack;
 * search and info clicks are ignored.
 */
package de.talrato.c24.signup.pages.account.termsofconditions;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TermsOfConditionsToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountTermsOfConditionsFragment fragment;

    public TermsOfConditionsToolbarListener(AccountTermsOfConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {
        // do nothing
    }

    @Override
    public void onInfoCLicked() {
        // do nothing
    }

    @Override
    public void onCloseClicked() {
        fragment.popStackBack();
    }

    @Override
    public void onBackClicked() {
        // Back reuses close, so both end in popStackBack.
        onCloseClicked();
    }
}
