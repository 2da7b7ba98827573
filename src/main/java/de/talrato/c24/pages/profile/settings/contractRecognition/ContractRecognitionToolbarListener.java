/*
 * Handles toolbar events for the contract recognition settings screen: back and close both pop the
 * fragment's back stack, while search and info taps are ignored.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractRecognitionToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ContractRecognitionSettingsFragment fragment;

    public ContractRecognitionToolbarListener(ContractRecognitionSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back is routed through close, so both buttons share one exit path.
        this.onCloseClicked();
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        this.fragment.popStackBack();
    }
}
