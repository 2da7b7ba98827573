/*
 * Text watcher that invokes the InputView's text-changed callback once per edit, after the text
 * has changed; the other two hooks are empty.
 */
package de.talrato.c24.commonui.views.inputview;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputViewCallbackWatcher implements TextWatcher {
  public final InputView inputView;

  public InputViewCallbackWatcher(InputView inputView) {
    this.inputView = inputView;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // The callback is fetched again on each edit, so a replacement set on the view takes effect at
    // once.
    this.inputView.getOnTextChangedCallback().invoke();
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
