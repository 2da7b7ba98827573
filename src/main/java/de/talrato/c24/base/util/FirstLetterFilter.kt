/*
 * Reduces a string to its first character if that character is a Latin or German letter, and to an
 * empty string otherwise. It is used as a function value through its shared instance.
 */
package de.talrato.c24.base.util

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.matchesPattern

internal class FirstLetterFilter private constructor() : (String) -> String {
    override fun invoke(value: String): String {
        // Empty input gives an empty string here, which then goes to the pattern check.
        val firstCharacter = value.getOrNull(0)?.toString() ?: ""
        return if (matchesPattern("[a-zA-ZÄäÖöÜüß]", firstCharacter)) {
            firstCharacter
        } else {
            ""
        }
    }

    companion object {
        val instance = FirstLetterFilter()
    }
}
