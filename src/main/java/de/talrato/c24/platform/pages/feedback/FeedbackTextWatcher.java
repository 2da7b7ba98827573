/*
 * Pushes each edit of the feedback text into the fragment's view model. After a change the text is
 * stored with setContent, then updateSubmitEnabled is called. This order means the submit state is
 * computed from the new content. The before-change and on-change callbacks do nothing.
 */
package de.talrato.c24.platform.pages.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.platform.pages.feedback.viewmodel.FeedbackViewModel;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedbackViewModel viewModel = this.fragment.getViewModel();
        // A null Editable is passed on as null content, not as an empty string.
        String content = null;
        if (editable != null) {
            content = editable.toString();
        }
        viewModel.setContent(content);
        viewModel.updateSubmitEnabled();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
