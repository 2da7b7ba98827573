package de.talrato.android.sofortident.core.shared.domain

/**
 * Reads stored values by key, falling back to the given default value.
 */
interface ReadLocalStorage {
    /**
     * Callers supply the value returned for a missing key, so these reads never signal absence.
     */
    fun readBoolean(key: String, defaultValue: Boolean): Boolean

    fun readInt(key: String, defaultValue: Int): Int

    fun readLong(key: String, defaultValue: Long): Long

    /**
     * The default must not be null, and neither is the result.
     */
    fun readString(key: String, defaultValue: String): String

    fun readStringSet(key: String, defaultValue: Set<String>): Set<String>
}
