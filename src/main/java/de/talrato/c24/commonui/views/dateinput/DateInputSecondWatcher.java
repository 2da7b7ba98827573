/*
 * Text watcher for a DateInputView field. Each edit calls notifyTextChanged on the view and then
 * scheduleCompletionCheck, in that order. beforeTextChanged and afterTextChanged are empty, so
 * onTextChanged does all the work.
 */
package de.talrato.c24.commonui.views.dateinput;

import android.text.Editable;
import android.text.TextWatcher;

public final class DateInputSecondWatcher implements TextWatcher {
  public final DateInputView dateInput;

  public DateInputSecondWatcher(DateInputView dateInput) {
    this.dateInput = dateInput;
  }

  @Override
  public final void afterTextChanged(Editable s) {

  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    DateInputView.notifyTextChanged(this.dateInput);
    DateInputView.scheduleCompletionCheck(this.dateInput);
  }
}
