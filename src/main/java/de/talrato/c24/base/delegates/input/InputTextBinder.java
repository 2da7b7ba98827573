package de.talrato.c24.base.delegates.input;

import android.widget.EditText;

import de.talrato.c24.base.filters.MoneyTextWatcher;
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;

/**
 * Binder which sets the text of an input field. The watcher is attached only while the field is
 * focused and is never added twice.
 */
public final class InputTextBinder {

  public static final InputTextBinder instance = new InputTextBinder();

  private InputTextBinder() {
  }

  /** Same as the static form, called on {@link #instance}. */
  public void bindText(EditText text, boolean focused, MoneyTextWatcher textWatcher, String value) {
    bindText(this, text, focused, textWatcher, value);
  }

  public static void bindText(InputTextBinder instance, EditText text,
      boolean focused, MoneyTextWatcher textWatcher, String value) {

    // Removing before adding keeps the watcher registered at most once, even if bindText runs
    // repeatedly while focused.
    if (focused) {
      text.removeTextChangedListener(textWatcher);
      text.addTextChangedListener(textWatcher);
    } else {
      // Removed before setText, so setting text on an unfocused field never reaches the watcher;
      // when focused it does.
      text.removeTextChangedListener(textWatcher);
    }
    text.setText(value);

    // The 50 character limit is applied after the text has been set.
    ButtonsKt.setMaxLength(text, 50);
  }
}
