package de.talrato.c24.account.pages.cashback.partnerDetail;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Listener for handling toolbar interactions in the Cashback Partner Detail screen.
 *
 * @property fragment The fragment associated with the toolbar.
 */
public final class CashbackPartnerDetailToolbarListener implements C24ToolbarView.ToolbarListener {

    /**
     * Kept so close can reach the fragment's navigation delegate.
     */
    public final CashbackPartnerDetailFragment fragment;

    /**
     * Initializes the toolbar listener with the associated fragment.
     *
     * @param fragment The [CashbackPartnerDetailFragment] owning the toolbar.
     */
    public CashbackPartnerDetailToolbarListener(CashbackPartnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back and close share one path, so both pop the back stack.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Pops through the fragment's navigation delegate; the remaining arguments are fixed and
        // do not depend on the screen state.
        NavigationUtils2.popBackStackTo(
                this.fragment.getNavigationDelegate(),
                null,
                false,
                null,
                null,
                15
        );
    }

    @Override
    public final void onSearchClicked() {
        // Not needed
    }

    @Override
    public final void onInfoCLicked() {
        // Not needed
    }
}
