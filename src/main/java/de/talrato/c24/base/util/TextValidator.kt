/*
 * Holds character-class patterns for names, free text, slugs and codes, and a sanitize routine
 * that tests text through isSymbolChar. On API N and above, sanitize returns the last code point
 * that is not a symbol. On older APIs it drops the symbol characters and returns what is left, or
 * null if the result is blank.
 */
package de.talrato.c24.base.util

import android.os.Build
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank

object TextValidator {
    /**
     * The first character may be a letter or digit. Later characters may also be spaces or ' : , -
     * ( ) + . /, and the text must have at least one character.
     */
    val allowedCharsRegex =
        Regex(
            // ktlint-disable
            "^[0-9a-zA-ZÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð]+[a-zA-ZÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð \\d':,\\-()+./]*",
        )

    val lettersOnlyRegex = Regex("^[a-zA-ZÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð \\d':,\\-()+./]*") // ktlint-disable

    private val textRegex = Regex("[a-zA-ZÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð \\d':,\\-()+./]*") // ktlint-disable

    @Suppress("SpellCheckingInspection")
    val nameRegex = Regex("[a-zA-ZÄäÖöÜüßàáèéòóøùúÀÁÈÉŁÒÓØÙÚŒÆæœ \\d':,\\-()+./]*") // ktlint-disable

    fun sanitize(
        apiVersion: Int,
        text: CharSequence,
    ): String? {
        if (apiVersion >= Build.VERSION_CODES.N) {
            // Splitting into one string per code point means characters outside the BMP, such as
            // emoji, are tested whole rather than as surrogate halves.
            val codePoints = text.codePoints().toArray()
            val emojis = Array(codePoints.size) { i -> String(codePoints, i, 1) }

            // Scans from the end and returns the first non-symbol it meets on its own. If every
            // code point is a symbol, execution falls through to null.
            for (i in emojis.lastIndex downTo 0) {
                val character = emojis[i]

                if (!isSymbolChar(character)) {
                    return character
                }
            }
        } else {
            val sb = StringBuilder()
            for (i in 0 until text.length) {
                val character = text[i]
                if (!isSymbolChar(character.toString())) sb.append(character.toString())
            }

            return sb.toString().nullIfBlank()
        }

        return null
    }

    val slugRegex = Regex("^[a-zA-Z][a-zA-Z0-9\\-]*$")
    private val containsIgnoreCase = Regex(".*[a-zA-ZÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð].*")
    private val containsIgnoreCaseInt = Regex(".*[0-9].*")

    fun isSymbolChar(charSequence: CharSequence): Boolean {
        // The pattern must match the whole text, so an empty string counts as a symbol.
        val symbolsRegex = Regex("[A-Za-z0-9¡-ʯ &(){}\\[\\].:,;?!+\\-_\$@#~`^€]*")
        return charSequence.matches(symbolsRegex)
    }

    /**
     * Accepts two letters followed by up to 32 letters or digits. For example, "AB1" passes and
     * "1AB" fails.
     */
    fun isValidCode(charSequence: String): Boolean = charSequence.matches(Regex("[A-Za-z][A-Za-z][A-Za-z0-9]{0,32}"))

    /** A transfer note or other free text: empty is valid, otherwise only the characters of textRegex. */
    fun isValidText(text: String?): Boolean = text.isNullOrEmpty() || textRegex.matches(text)

    @Suppress("ktlint:unused", "ktlint")
    fun isLettersOnly(charSequence: CharSequence) = charSequence.matches(Regex("[A-Za-z0-9ÄäÖöÜüßâãåąčćàáęèéêëėįìíîïłńòóôõøùúûųūůÿýżźñçšžÀÁÂÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÕØÙÚÛŲŪŸÝŻŹÑÇŒÆŠŽ∂ð \\d':?,\\-()+./]*"))
}
