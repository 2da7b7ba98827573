/*
 * Wraps a three-argument function as a DateInputCompletedListener, passing the day, month and year
 * strings to it unchanged on each onDateInput.
 */
package de.talrato.c24.commonui.views.dateinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DateInputValueListenerAdapter implements DateInputView.DateInputCompletedListener {
  public final Function3 callback;

  public DateInputValueListenerAdapter(Function3<? super String, ? super String, ? super String, Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void onDateInput(String day, String month, String year) {
    this.callback.invoke(day, month, year);
  }
}
