/*
 * Formats what the user types into an EditText as a money amount, with dots between thousands
 * groups and a comma before the last two digits, and can append a suffix. On each edit,
 * afterTextChanged reduces the text to digits, derives a value for onValueChanged from returnType,
 * then rewrites the field and moves the cursor. The EditText is held only weakly, so the watcher
 * does nothing once the view has been released.
 */
package de.talrato.c24.base.filters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser
import java.lang.ref.WeakReference

class MoneyTextWatcher(
    text: EditText?,
    private val useSuffix: Boolean,
    private val returnType: CurrencyMode = CurrencyMode.Cents
) :
    TextWatcher {

    /**
     * Appended after the amount only when useSuffix is true.
     */
    var suffix: String? = null

    /**
     * Optional listener on value changed.
     */
    var onValueChanged: (CharSequence) -> Unit = NoOpCharSequenceListener

    /**
     * Weak reference to the watched [EditText].
     */
    private val textRef: WeakReference<EditText?>

    init {
        textRef = WeakReference(text)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do here
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // nothing to do here
    }

    override fun afterTextChanged(editable: Editable) {
        val editText = textRef.get()

        if (editText == null) {
            // EditText is already released
            return
        }

        val string = editable.toString()
        // Detached before setText, because otherwise setText would call afterTextChanged again for
        // the rewritten text.
        editText.removeTextChangedListener(this)

        val containsOnlyNumbers = MoneyAmountParser.extractDigits(string)
        // For the digits "123456", Cents reports "123456", Euro reports "1234.56", and Rate swaps
        // the dots in "1.234,56" for commas.
        val formatString = when (returnType) {
            CurrencyMode.Cents -> containsOnlyNumbers
            CurrencyMode.Euro -> formatAmount(containsOnlyNumbers, null, false)
                .replace(".", "")
                .replace(",", ".")

            CurrencyMode.Rate -> formatAmount(containsOnlyNumbers, null, false)
                .replace(".", ",")
        }

        onValueChanged(formatString)

        // get the length before suffix is appended
        val unformattedAmount = formatAmount(containsOnlyNumbers, null, false)

        editText.setText(formatAmount(containsOnlyNumbers, suffix, useSuffix))
        editText.setSelection(unformattedAmount.length)
        editText.addTextChangedListener(this)
    }

    // formats the cent digits with thousands separators and optionally appends the suffix
    private fun formatAmount(containsOnlyNumbers: String, suffixOption: String?, useSuffix: Boolean): String {
        // For "123456789" the result is "1.234.567,89", for "5" it is "0,05", and for an empty
        // string it is "0,00".
        var formattedValue = ""
        val euroChar = (suffixOption ?: suffix)
        val euroSuffix = if (useSuffix) euroChar else ""

        if (containsOnlyNumbers.length >= 3) {
            val integerPart = containsOnlyNumbers.substring(0, containsOnlyNumbers.length - 2)
            var stringLength = integerPart.length

            val decimalPart =
                containsOnlyNumbers.substring(containsOnlyNumbers.length - 2, containsOnlyNumbers.length)

            // Builds the integer part from the right, taking three digits at a time and putting a
            // dot before each group.
            while (stringLength > 0) {
                if (stringLength > 3) {
                    formattedValue = ".${integerPart.substring(stringLength - 3, stringLength)}$formattedValue"
                    stringLength -= 3
                } else {
                    formattedValue = "${integerPart.substring(0, stringLength)}$formattedValue"
                    stringLength = 0
                }
            }

            formattedValue = "$formattedValue,$decimalPart$euroSuffix"
        } else {
            formattedValue = when (containsOnlyNumbers.length) {
                2 -> "0,$containsOnlyNumbers$euroSuffix"
                1 -> "0,0$containsOnlyNumbers$euroSuffix"
                else -> "0,00$euroSuffix"
            }
        }

        return formattedValue
    }
}
