package de.talrato.android.sofortident.core.shared.utils.db.converter

import androidx.room.TypeConverter

/**
 * Converts a Map<String, String> to a single String field
 * and back, stored as key->value pairs separated by "||".
 */
class StringMapConverter {

    @TypeConverter
    fun mapToString(map: Map<String, String>): String {
        return map.entries.joinToString("||") { "${it.key}->${it.value}" }
    }

    @TypeConverter
    fun stringToMap(string: String): Map<String, String> {
        // An empty string maps back to an empty map, matching what mapToString produces for one.
        if (string.isEmpty()) return emptyMap()
        return string.split("||").associate {
            // Each entry must split into exactly two parts on "->", otherwise the destructuring
            // throws.
            val (k, v) = it.split("->")
            k to v
        }
    }
}
