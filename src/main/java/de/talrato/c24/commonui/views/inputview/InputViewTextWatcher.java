/*
 * Text watcher that calls the InputView's text-changed callback from afterTextChanged, once per
 * edit; its other two hooks do nothing.
 */
package de.talrato.c24.commonui.views.inputview;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputViewTextWatcher implements TextWatcher {
  public final InputView inputView;

  public InputViewTextWatcher(InputView inputView) {
    this.inputView = inputView;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Read through the getter on every edit, so the view's current callback is the one that runs.
    this.inputView.getOnTextChangedCallback().invoke();
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
