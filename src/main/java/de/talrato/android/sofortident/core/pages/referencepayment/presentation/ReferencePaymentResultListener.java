package de.talrato.android.sofortident.core.pages.referencepayment.presentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards each result to the screen's cancel-dialog handler together with the held view model.
 * The string argument precedes the bundle in that call.
 */
public final class ReferencePaymentResultListener implements FragmentResultListener {
    public final ReferencePaymentViewModel viewModel;

    public ReferencePaymentResultListener(ReferencePaymentViewModel referencePaymentViewModel) {
        this.viewModel = referencePaymentViewModel;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ReferencePaymentScreenKt$ReferencePaymentScreen$2.invoke$handleCancelDialogResult(this.viewModel, str, bundle);
    }
}
