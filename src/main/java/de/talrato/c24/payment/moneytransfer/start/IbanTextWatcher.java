/*
 * Watches an IBAN field and, whenever its text has at least four characters and the first four are
 * all letters, cuts the first two characters and moves the cursor to the end. The check reads
 * ibanInput, while the shortened text and the cursor go to binding.receiverIban. Only
 * afterTextChanged does any work. The removingCountryCode flag keeps the watcher's own setText
 * call from cutting the text a second time.
 */
package de.talrato.c24.payment.moneytransfer.start;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.commonui.views.ibantextinputedittext.IbanTextInputEditText;
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding;

/**
 * Drops the first two characters of the IBAN input when it starts with four letters.
 */
public final class IbanTextWatcher implements TextWatcher {

  public final MoneyTransferStartFragment fragment;
  public final IbanTextInputEditText ibanInput;
  public final ReceiverDetailsBinding binding;
  /**
   * True only between the watcher's own setText call and the reset that follows it.
   */
  private boolean removingCountryCode;

  public IbanTextWatcher(IbanTextInputEditText text, MoneyTransferStartFragment fragment,
                  ReceiverDetailsBinding binding) {
    this.ibanInput = text;
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // not required
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // not required
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // More than three characters are required so that subSequence(0, 4) stays in range. For
    // example, "DEDE89" gives the prefix "DEDE", which is all letters, so the text becomes "DE89".
    if (ibanInput.getText() != null && ibanInput.getText().length() > 3) {
      CharSequence firstFourChars = ibanInput.getText();
      boolean isAlphabetPrefix = false;
      if (firstFourChars != null) {
        String prefix = firstFourChars.subSequence(0, 4).toString();
        isAlphabetPrefix = true;
        for (int index = 0; index < prefix.length(); index++) {
          if (!Character.isLetter(prefix.charAt(index))) {
            isAlphabetPrefix = false;
            break;
          }
        }
      }

      if (isAlphabetPrefix && !removingCountryCode) {
        IbanTextInputEditText ibanEditText = binding.receiverIban;
        CharSequence currentText = ibanEditText.getText();
        // setText runs this watcher again; the flag keeps that nested run from stripping once more.
        removingCountryCode = true;
        if (currentText != null) {
          ibanEditText.setText(currentText.subSequence(2, currentText.length()).toString());
        } else {
          ibanEditText.setText(null);
        }
        removingCountryCode = false;
        CharSequence updatedText = ibanEditText.getText();
        // Puts the cursor after the last character of the shortened text, or at 0 when the field
        // has no text.
        ibanEditText.setSelection(updatedText != null ? updatedText.length() : 0);
      }
    }

  }
}
