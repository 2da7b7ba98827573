/*
 * Strips two leading characters from the IBAN field when its text begins with the trimmed prefix
 * resource and its first characters are all letters. The work happens only in onTextChanged; the
 * other two callbacks do nothing.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import android.text.Editable
import android.text.TextWatcher
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.AccountSofortIdentBinding

/**
 * Removes a typed or pasted country code when the input already starts with the fixed IBAN prefix.
 */
class PrefixSuffixTextWatcher(
  private val prefix: String,
  private val fragment: InvestmentSofortIdentIbanFragment,
  private val binding: AccountSofortIdentBinding
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    // no-op
  }

  override fun afterTextChanged(s: Editable?) {
    // no-op
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val sLength = s?.length ?: 0
    when {
      // Runs only when the text is longer than the prefix; empty, null or short input leaves the
      // field unchanged.
      s != null && sLength > prefix.length -> {
        val suffix = s.subSequence(0, prefix.length).toString()
        if (suffix.all { it.isLetter() }) {
          binding.ibanInput.apply {
            text?.let { ibanText ->
              val ibanPrefix = fragment.getString(R.string.sofort_ident_iban_prefix)
              if (ibanText.startsWith(ibanPrefix.trim())) {
                // Always removes exactly two characters, whatever the prefix length, and setText
                // re-enters this watcher, so the check runs again on the shortened text.
                setText(ibanText.subSequence(2, ibanText.length).toString())
              }
            } ?: setText(null)

            // Moves the cursor to the end, or to 0 when the text is null.
            setSelection(text?.length ?: 0)
          }
        }
      }
    }
  }
}
