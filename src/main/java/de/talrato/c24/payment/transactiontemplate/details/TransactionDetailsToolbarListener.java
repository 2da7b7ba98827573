/*
 * Handles toolbar clicks for a TransactionTemplateBaseFragment. Back and close share one path,
 * which starts a ShowErrorMessageJob for the fragment's view model on that view model's coroutine
 * scope. Search and info clicks do nothing.
 */
package de.talrato.c24.payment.transactiontemplate.details;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.ShowErrorMessageJob;
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class TransactionDetailsToolbarListener implements C24ToolbarView.ToolbarListener {

    public final TransactionTemplateBaseFragment fragment;

    public TransactionDetailsToolbarListener(TransactionTemplateBaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearchClicked() {

    }

    @Override
    public void onBackClicked() {
        // Back is routed to close, so both buttons behave identically.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        TransactionTemplateDetailsViewModel vm = (TransactionTemplateDetailsViewModel) fragment.getViewModel();

        // The job is tied to the view model's scope rather than to the fragment's.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                new ShowErrorMessageJob(vm, null), 3);
    }

    @Override
    public void onInfoCLicked() {

    }
}
