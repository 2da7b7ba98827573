package de.talrato.c24.insights.data

import de.talrato.c24.base.util.PreferenceStore

/**
 * Remembers which once-only user events (for example a tile shown or clicked for the first time)
 * were already tracked. Each event is a flag in the preferences, so it stays set across sessions.
 */
class UserEventRepository(private val prefsUtil: PreferenceStore) {

    fun isEventTracked(event: String): Boolean = prefsUtil.getBoolean(KEY_PREFIX + event, false)

    fun setEventTracked(event: String) {
        prefsUtil.putBoolean(KEY_PREFIX + event, true)
    }

    private companion object {
        const val KEY_PREFIX = "keyUserEventTracked_"
    }
}
