/*
 * Callback contract covering back navigation, reference entry, submission, retry, the choice of
 * paying account, and document download by file name.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CompleteRepaymentActions {
    /**
     * Gives implementers and callers access to CompleteRepaymentDefaults.INSTANCE through the
     * interface.
     */
    public static final CompleteRepaymentDefaults Defaults = CompleteRepaymentDefaults.INSTANCE;

    void onBackClicked();

    void onReferenceEntered(String reference);

    void onSubmit();

    void onRetryClicked();

    void onPayWithC24AccountClicked();

    void onPayWithExternalAccountClicked();

    void onDownloadDocumentClicked(String fileName);
}
