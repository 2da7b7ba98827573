/*
 * Tests whether a header entry's name starts with X-C24-, ignoring case, by lowercasing both sides
 * with the given locale.
 */
package de.talrato.c24.security.network

import java.util.Locale

internal class LocaleHeaderPrefixPredicate(private val locale: Locale) : (Map.Entry<String, List<String>>) -> Boolean {
    override fun invoke(it: Map.Entry<String, List<String>>): Boolean {
        val prefix = "X-C24-".lowercase(locale)
        return it.key.lowercase(locale).startsWith(prefix)
    }
}
