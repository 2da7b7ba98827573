/*
 * Filters and normalizes typed text for one day, month or year field, and writes accepted values
 * to the shared textState. formatInput runs on each edit and either drops it, which leaves the old
 * value in place, or stores digits with optional padding. padOnFocusLoss completes short values
 * once focus leaves the field.
 */
package de.talrato.c24.commonUiCompose.components.inputs.formatter

import androidx.compose.runtime.MutableState
import java.util.Calendar

class DateInputFormatter(
    val textState: MutableState<String>,
    private val type: DateSegment
) {

    fun formatInput(newText: String, oldText: String) {
        var text = newText
        when (type) {
            DateSegment.Date, DateSegment.Month -> {
                if (text.length > 2) return
            }

            DateSegment.Year -> {
                if (text.length > 4) return
            }
        }

        // allow only digits
        if (!text.all { it.isDigit() }) return

        // single-digit auto-pad or year heuristics
        when (type) {
            DateSegment.Date, DateSegment.Month -> {
                // A first digit above 3 cannot start a valid two-digit value, so "5" becomes "05".
                if (text.length == 1 && text.toInt() > 3) {
                    text = "0$text"
                }
            }

            DateSegment.Year -> {
                if (text.isNotEmpty() && text.length == 2) { // 23 => 2023 if old text is short
                    if (oldText.length == 1) {
                        // Only the step from one digit to two is expanded, and 19 or 20 are kept
                        // as a century prefix. With yearShort 30, "23" becomes "2023" and "45"
                        // becomes "1945".
                        if (text.toInt() !in 19..20) {
                            val yearShort = Calendar.getInstance().get(Calendar.YEAR) % 100
                            text = if (text.toInt() <= yearShort) "20$text" else "19$text"
                        }
                    }
                }
            }
        }

        textState.value = text
    }

    fun padOnFocusLoss(focused: Boolean) {
        if (!textState.value.all { it.isDigit() }) return
        if (!focused) {
            val current = textState.value
            val padded = when (type) {
                DateSegment.Date, DateSegment.Month -> {
                    // Single digits 1 to 9 are zero-padded; "0" stays as it is.
                    if (current.toIntOrNull() in 1..9 && current.length == 1) "0$current" else current
                }

                DateSegment.Year -> {
                    // Unlike formatInput, this also expands 19 and 20.
                    if (current.isNotEmpty() && current.length == 2) {
                        val yearShort = Calendar.getInstance().get(Calendar.YEAR) % 100
                        if (current.toInt() <= yearShort) "20$current" else "19$current"
                    } else current
                }
            }
            textState.value = padded
        }
    }
}
