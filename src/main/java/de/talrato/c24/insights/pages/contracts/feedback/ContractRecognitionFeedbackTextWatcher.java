/*
 * Forwards edits of the feedback text field to the recognition feedback view model. After each
 * change, the text is whitespace-normalized and stored on the view model, and then the submit
 * enabled state is recomputed. The before-change and during-change hooks do nothing.
 */
package de.talrato.c24.insights.pages.contracts.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel;

public final class ContractRecognitionFeedbackTextWatcher implements TextWatcher {
   public final ContractRecognitionFeedbackFragment fragment;

   public ContractRecognitionFeedbackTextWatcher(ContractRecognitionFeedbackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      ContractRecognitionFeedbackViewModel viewModel = this.fragment.getViewModel();
      String text;
      // A null Editable stores null rather than an empty string.
      if (editable != null) {
         text = ButtonsKt.normalizeWhitespace(editable);
      } else {
         text = null;
      }

      // The new text is assigned before updateSubmitEnabled is called, so it is already in place
      // when the submit state is recomputed.
      viewModel.feedbackText = text;
      viewModel.updateSubmitEnabled();
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
