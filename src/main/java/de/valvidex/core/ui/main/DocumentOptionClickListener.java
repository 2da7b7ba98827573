/*
 * Click listener for a feedback dialog. Code 0 forwards the clicked view to the send handler and 1
 * to the rating handler. Every other code goes to the dismiss handler. All three are called
 * through the dialog's static entry points.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class DocumentOptionClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackDialog feedbackDialog;

    public DocumentOptionClickListener(FeedbackDialog feedbackDialog, int action) {
        this.action = action;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FeedbackDialog.invokeOnFeedbackSend(this.feedbackDialog, view);
                return;
            case 1:
                FeedbackDialog.invokeOnFeedbackRating(this.feedbackDialog, view);
                return;
            default:
                FeedbackDialog.invokeOnFeedbackDismiss(this.feedbackDialog, view);
                return;
        }
    }
}
