package de.talrato.c24.payment.contact.verification;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

/**
 * Keeps the submit button state in line with whether the code field holds input.
 */
public final class VerificationCodeTextWatcher implements TextWatcher {

  public final ContactMoneySendVerificationFragment fragment;

  public VerificationCodeTextWatcher(ContactMoneySendVerificationFragment contactMoneySendVerificationFragment) {
    this.fragment = contactMoneySendVerificationFragment;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Runs after every edit; null text gives false, otherwise the flag is the negation of StringsKt.isBlank on
    // the text.
    this.fragment.getViewModel().isSubmitButtonEnabled().setValue(!(editable == null || StringsKt.isBlank(editable)));
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }
}
