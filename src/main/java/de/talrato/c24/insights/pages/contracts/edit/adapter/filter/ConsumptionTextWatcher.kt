/*
 * Reformats a consumption input as the user types, turning raw digits into dot-grouped text
 * followed by a non-breaking space and the kWh unit. On each non-empty edit, afterTextChanged
 * strips earlier formatting with sanitize, passes the bare value to onValueChanged, rewrites the
 * field through format and places the cursor before the unit. The EditText is held weakly, so the
 * watcher stops acting once the view is collected.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.filter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.lang.ref.WeakReference

class ConsumptionTextWatcher(text: EditText?) : TextWatcher {
    private val weakTextRef = WeakReference(text)
    private val nonBreakingSpace = "\u00A0"
    private val unit = "kWh"
    private val groupSeparator = "."

    var onValueChanged: ((CharSequence) -> Unit) = { }

    private fun format(value: String, showUnit: Boolean): String {
        val sanitizedValue = sanitize(value)

        val result = StringBuilder()
        when {
            sanitizedValue.isBlank() -> {
                return ""
            }
            // Only two separators are ever added: "1234567" gives "1.234.567", while "1234567890"
            // gives "1234.567.890".
            sanitizedValue.length > 6 -> {
                val mio = sanitizedValue.substring(0, sanitizedValue.length - 6)
                val thousand = sanitizedValue.substring(sanitizedValue.length - 6, sanitizedValue.length - 3)
                val fromThousands =
                    sanitizedValue.substring(sanitizedValue.length - 3, sanitizedValue.length)
                result.append("$mio$groupSeparator$thousand$groupSeparator$fromThousands")
            }
            sanitizedValue.length > 3 -> {
                val thousands =
                    sanitizedValue.substring(0, sanitizedValue.length - 3)
                val fromThousands =
                    sanitizedValue.substring(sanitizedValue.length - 3, sanitizedValue.length)
                result.append("$thousands$groupSeparator$fromThousands")
            }
            else -> result.append(sanitizedValue)
        }
        result.append(if (showUnit) "$nonBreakingSpace$unit" else "")
        return result.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        val text = weakTextRef.get() ?: return

        val value = editable.toString()
        if (value.isNotEmpty()) {
            // Detaching first keeps setText below from calling afterTextChanged again on its own
            // output.
            text.removeTextChangedListener(this)
            val sanitizedValue = sanitize(value)
            onValueChanged(sanitizedValue)  // invoke callback to stream the sanitized value back
            val unformattedValue = format(sanitizedValue, false)
            text.setText(format(sanitizedValue, true))
            // The cursor lands after the last digit and before the unit, so further typing extends
            // the number.
            text.setSelection(unformattedValue.length)
            text.addTextChangedListener(this)
        }
    }

    /**
     * Example: "1.234 kWh" with a non-breaking space loses its dots and unit, splits off the
     * trailing space and yields "1234".
     */
    private fun sanitize(string: String): String {
        return (string.replace(groupSeparator, "")
            .replace(unit, "")
            .split(nonBreakingSpace)
            .firstOrNull() ?: "").trim()
    }
}
