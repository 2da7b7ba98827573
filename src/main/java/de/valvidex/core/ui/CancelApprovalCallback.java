/*
 * Approval callback that, on cancellation, cancels the activity's flow with a fixed
 * insufficient-document-count reason and then clears the shared approvalInProgress flag.
 */
package de.valvidex.core.ui;

import de.valvidex.core.util.IDnowCommonUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class CancelApprovalCallback implements IDnowCommonUtils.ApprovalCallback {

    public final IDnowActivity activity;
    public AtomicInteger approvalCounter;

    public CancelApprovalCallback(IDnowActivity activity) {
        this.activity = activity;
        this.approvalCounter = new AtomicInteger(0);
    }

    @Override
    public void onApprovalCancelled()
    {
        String tag = activity.TAG;
        activity.cancelWithReason("APP_CANCELLATION_APPROVAL_PHRASE_INSUFFICIENT_DOCUMENT_COUNT");
        // The flag is static, so clearing it affects every IDnowActivity instance.
        IDnowActivity.approvalInProgress.set(false);
    }
}
