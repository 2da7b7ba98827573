/*
 * Maps a header entry to a pair whose name is lowercased with the given locale, leaving the values
 * unchanged.
 */
package de.talrato.c24.security.network

import java.util.Locale

internal class LowerCaseKeyEntryMapper(private val locale: Locale) : (Map.Entry<String, List<String>>) -> Pair<String, List<String>> {
    override fun invoke(it: Map.Entry<String, List<String>>): Pair<String, List<String>> = it.key.lowercase(locale) to it.value
}
