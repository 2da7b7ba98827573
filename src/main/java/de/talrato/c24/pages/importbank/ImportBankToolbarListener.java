/*
 * Handles the bank import screen's toolbar by handing its clicks to the fragment's view model.
 * Back runs the view model's promo code step. Close records a tracking event and then opens the
 * multibanking information page.
 */
package de.talrato.c24.pages.importbank;

import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel;

public final class ImportBankToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ImportBankFragment fragment;

    public ImportBankToolbarListener(ImportBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        // Back does not navigate here; it only calls applyPromoCode on the view model.
        this.fragment.getViewModel().applyPromoCode();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        ImportBankViewModel viewModel = this.fragment.getViewModel();
        // The tracking event is sent before navigating, so it is recorded even though the page is
        // then left.
        FormatUtilsKt.trackMatomoEvent(viewModel.getTracker(), "bankImportSearch", "click", "bankImportSearchInfo");
        // POP_BACKSTACK is the behaviour passed to the information page.
        viewModel.getNavigationDelegate().navigateToMultibankingInformation(MultibankingInfoBehaviour.POP_BACKSTACK);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
