/*
 * Reformats each text field edit into an amount with a decimal comma and at most two decimals,
 * then stores it in the shared state; an edit that NumberRegexProvider.regex does not match is
 * dropped and leaves the state unchanged.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import de.talrato.c24.commonUiCompose.components.inputs.validation.NumberRegexProvider

internal class AmountInputChangeHandler(private val state: MutableState<TextFieldValue>) :
  Function1<TextFieldValue, Unit> {
  override fun invoke(it: TextFieldValue) {
    var updatedValue = it
    val amount = it.annotatedString.text
    val value = amount
    if (NumberRegexProvider.regex.containsMatchIn(amount)) {
      // If any step throws, updatedValue stays the raw edit, and that raw edit is still stored
      // below.
      runCatching {
        // Decimal point becomes a comma, leading zeros are dropped
        var trimmedText = value.replace(".", ",").replace(Regex("^0+(?!$)"), "")
        val startsWithComma = value.startsWith(',')
        var selectionStart = updatedValue.selection.start
        var selectionEnd = updatedValue.selection.end
        if (startsWithComma) {
          // A "0" is put in front, so the selection moves one place to the right
          trimmedText = "0$trimmedText"
          if (selectionStart == selectionEnd) selectionStart++
          selectionEnd++
        }
        val parts = trimmedText.split(',')
        if (parts.size > 1) {
          // Only the first two comma parts are kept and the decimals are cut to two, so "12,345,6"
          // becomes "12,34".
          trimmedText = parts[0] + "," + parts[1].take(2)
        }
        // Dropping leading zeros turns "0.5" into ",5", so a zero is put back here; the selection
        // needs no shift because the length is unchanged.
        updatedValue = updatedValue.copy(
          text = if (trimmedText.startsWith(',')) "0$trimmedText" else trimmedText,
          selection = TextRange(selectionStart, selectionEnd)
        )
      }
      state.value = updatedValue
    }
  }
}
