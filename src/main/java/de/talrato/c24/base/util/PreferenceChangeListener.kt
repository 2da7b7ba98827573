/*
 * Bumps the owner's counter on each preference change and emits the key joined with the new count,
 * such as "token3".
 */
package de.talrato.c24.base.util

import android.content.SharedPreferences

class PreferenceChangeListener(private val owner: PreferenceStore) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        owner.modCount = owner.modCount + 1
        owner.changes.tryEmit("$key${owner.modCount}")
    }
}
