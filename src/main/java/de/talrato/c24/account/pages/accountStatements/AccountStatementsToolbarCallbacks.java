/*
 * Toolbar listener for an account statement fragment: back and close both leave the screen through
 * the host's navigation delegate, while the info and search clicks do nothing.
 */
package de.talrato.c24.account.pages.accountStatements;

import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountStatementsToolbarCallbacks implements C24ToolbarView.ToolbarListener {

    public final AbstractAccountStatementFragment<?> host;

    public AccountStatementsToolbarCallbacks(AbstractAccountStatementFragment<?> host) {
        this.host = host;
    }

    @Override
    public final void onBackClicked() {
        // Back is routed through close, so both buttons always navigate the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // Pops to the previous back stack entry, passing a NavigateToOverviewAction bound to the
        // same host as the alternative.
        this.host.getNavigationDelegate().popBackStackToPreviousEntryOrElse(new NavigateToOverviewAction(this.host));
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
