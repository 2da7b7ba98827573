/*
 * Filters each edit of an amount field. It rejects a single extra decimal separator and normalises
 * the text to an optional leading minus, digits, one comma and at most two decimals. If the result
 * fits the length and value limits, it writes the text and parsed amount into the shared states
 * and notifies the callbacks. onTextChange can fire even when the later state update is skipped.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser

internal class AmountInputFilter(
    private val amountState: MutableState<TextFieldValue>,
    private val allowNegative: Boolean,
    private val onTextChange: (String) -> Unit,
    private val valueState: MutableState<Double?>,
    private val onValueChange: (Double?) -> Unit,
) : (TextFieldValue) -> Unit {
    @Suppress("ComplexMethod")
    override fun invoke(it: TextFieldValue) {
        val oldText = amountState.value.text

        // Ignore a single typed separator when the amount already contains one
        if (it.text.length >= oldText.length) {
            var skipped = 0
            // skipped shifts the old index past inserted characters. For example, old "12,5" and
            // new "12,,5" give the added character ",", so the edit is dropped.
            val addedChars = it.text.filterIndexed { index, char ->
                val isUnchanged = oldText.getOrNull(index - skipped) == char
                if (!isUnchanged) {
                    skipped++
                }
                !isUnchanged
            }
            if (addedChars.length == 1 &&
                (oldText.contains(",") || oldText.contains(".")) &&
                (addedChars.contains(",") || addedChars.contains("."))
            ) {
                return
            }
        }

        // For example, "1.234,567" becomes "1,234,567", then "1234,567" after all but the last
        // comma are removed, then "1234,56" after cutting extra decimals.
        val newText = it.text
            .replace(".", ",").replace(",+".toRegex(), ",")
            .let {
                if (allowNegative) {
                    it.replace("[^\\d.,-]".toRegex(), "")
                } else {
                    it.replace("[^\\d.,]".toRegex(), "")
                }
            }
            .replace("(?!^)-".toRegex(), "")
            .replace(",(?=.*,)".toRegex(), "")
            .replace("(,\\d{0,2})\\d*".toRegex(), "$1").trim()
        val newLength = newText.length
        // Text of 13 or more characters is ignored, so the field stays unchanged.
        if (newLength < 13) {
            val newAmountNum = newText.replaceCommaWithDot().toDoubleOrNull()

            // Text that does not parse, such as "" or "-", still reaches onTextChange.
            if (newAmountNum != null && newAmountNum in -99_999_999.99..99_999_999.99 || newAmountNum == null) {
                onTextChange(newText)
            }

            // Yields 0.00 when hasAmount reports none, so valueState receives 0.00 rather than
            // null.
            var newAmountAmount = with(MoneyAmountParser) {
                if (hasAmount(newText)) {
                    parseAmount(newText, allowNegative = allowNegative)!!.toDouble()
                } else {
                    0.00
                }
            }

            // Keep the previous cursor position when only removed characters were typed
            val selection =
                if (oldText == newText && newText != it.text) {
                    amountState.value.selection
                } else {
                    it.selection
                }

            // Only an in-range amount updates the field, valueState and onValueChange, in that
            // order.
            if (newAmountAmount in -99_999_999.99..99_999_999.99) {
                amountState.value = it.copy(
                    text = newText,
                    selection = selection,
                )
                valueState.value = newAmountAmount
                onValueChange(newAmountAmount)
            }
        }
    }
}
