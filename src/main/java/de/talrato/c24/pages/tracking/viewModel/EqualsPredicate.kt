/*
 * Wraps a fixed string as a function that is true only for a value exactly equal to it, case
 * included.
 */
package de.talrato.c24.pages.tracking.viewModel

internal class EqualsPredicate(private val expected: String) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return value == expected
    }
}
