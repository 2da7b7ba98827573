/*
 * Formats typed digits as dd.mm.yyyy for display only. filter strips separators, keeps at most
 * eight characters, inserts dots after the second and fourth, and returns a cursor mapping between
 * the raw and displayed text.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual transformation that gives date input string the `dd.mm.yyyy` mask.
 *
 * Mask accepts 8 non-letter symbols;
 * Inserts `.` after second and fourth digit;
 * Removes the separators `,`, `-`, `.`, `\` and `/`;
 * <B>Use only for numeric input!</B> Letters not supported.
 */
class DateVisualTransformation : VisualTransformation {

    /**
     * Inside the brackets ",-." is a range covering comma, hyphen and period; the class also
     * matches backslash and slash.
     */
    private val separator = Regex(pattern = "[,-.\\\\/]")

    override fun filter(text: AnnotatedString): TransformedText {
        // removing all standard separators
        val inputText = text.replace(separator, "")
            .let {
                // Extra input is cut off, so "123456789" becomes "12345678".
                if (it.length >= 8) {
                    it.slice(0..7)
                } else {
                    it
                }
            }
            .let {
                var result = ""
                for (i in it.indices) {
                    result += it[i]
                    // Indices 1 and 3 get a dot: "12345678" gives "12.34.5678", "123" gives
                    // "12.3", and "12" gives "12." with a trailing dot.
                    if ((i % 2 == 1) && (i < 4)) {
                        result += "."
                    }
                }
                result
            }

        val dateTranslator = object : OffsetMapping {
            // Shifts each raw cursor past the dots before it: 0–1 stay, 2–3 add one, 4–7 add two,
            // and anything beyond is pinned at 10, then capped at the displayed length; raw 5 maps
            // to 7 in "12.34.5678".
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset > 1 && offset <= 3 -> {
                        offset + 1
                    }

                    offset > 3 && offset <= 7 -> {
                        offset + 2
                    }

                    offset > 7 -> {
                        10
                    }

                    else -> offset
                }.coerceAtMost(inputText.length)
            }

            // Inverse of the mapping above: 0–2 stay, 3–5 subtract one, 6–9 subtract two, and
            // beyond 9 gives 8; displayed 7 maps back to 5.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset > 2 && offset <= 5 -> {
                        offset - 1
                    }

                    offset > 5 && offset <= 9 -> {
                        offset - 2
                    }

                    offset > 9 -> {
                        8
                    }

                    else -> offset
                }
            }
        }


        return TransformedText(AnnotatedString(inputText), dateTranslator)
    }
}
