/*
 * Implements both the read and write local-storage interfaces on one injected SharedPreferences
 * instance. Each store call opens its own editor and commits it with apply, so the new value is
 * visible to reads at once while the disk write happens asynchronously. Reads return the caller's
 * default whenever the key is absent.
 */
package de.talrato.android.sofortident.core.shared.domain

import android.content.SharedPreferences

import javax.inject.Inject

class SharedPrefLocalStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : WriteLocalStorage, ReadLocalStorage {

    /**
     * Runs the given put calls on a fresh editor and applies it, so every store method makes
     * exactly one separate commit.
     */
    private fun writeToSharedPrefs(block: SharedPreferences.Editor.() -> Unit) =
        sharedPreferences.edit()
            .apply(block)
            .apply()

    override fun clear(key: String) = sharedPreferences.edit()
        .remove(key)
        .apply()

    override fun readBoolean(key: String, defaultValue: Boolean) =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun readInt(key: String, defaultValue: Int) =
        sharedPreferences.getInt(key, defaultValue)

    override fun readLong(key: String, defaultValue: Long) =
        sharedPreferences.getLong(key, defaultValue)

    /**
     * getString is declared nullable, so the elvis also falls back to def if null comes back.
     */
    override fun readString(key: String, def: String): String =
        sharedPreferences.getString(key, def) ?: def

    override fun readStringSet(key: String, def: Set<String>): Set<String> =
        sharedPreferences.getStringSet(key, def) ?: def

    override fun storeBoolean(key: String, obj: Boolean) =
        writeToSharedPrefs { putBoolean(key, obj) }

    override fun storeInt(key: String, obj: Int) =
        writeToSharedPrefs { putInt(key, obj) }

    override fun storeLong(key: String, obj: Long) =
        writeToSharedPrefs { putLong(key, obj) }

    override fun storeString(key: String, obj: String) =
        writeToSharedPrefs { putString(key, obj) }

    override fun storeStringSet(key: String, obj: Set<String>) =
        writeToSharedPrefs { putStringSet(key, obj) }
}
