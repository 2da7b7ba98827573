/*
 * Routes toolbar taps on the daily limit screen to its view model: close and back both end in
 * onCloseRequested, while search and info taps do nothing.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Listener for toolbar user interactions
 */
public final class IndividualDailyLimitToolbarListener implements C24ToolbarView.ToolbarListener {
    /**
     * Read on every tap, so each call goes to whatever view model the fragment returns at that
     * moment.
     */
    public final IndividualDailyLimitFragment fragment;

    public IndividualDailyLimitToolbarListener(IndividualDailyLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCloseClicked() {
        this.fragment.getViewModel().onCloseRequested();
    }

    @Override
    public void onBackClicked() {
        this.fragment.getViewModel().onCloseRequested();
    }

    @Override
    public void onSearchClicked() {

    }

    @Override
    public void onInfoCLicked() {

    }
}
