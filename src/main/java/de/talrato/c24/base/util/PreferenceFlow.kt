package de.talrato.c24.base.util

import android.content.SharedPreferences
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getDoubleFromPrefs
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that will emit the value stored under [key] to the [upstream] for every received value
 *
 * @param upstream the collector receiving the preference value
 * @param preferences the SharedPreferences containing the value
 * @param key the Key for the desired preference
 * @param defaultValue the default value of the preference (to infer type)
 */
class PreferenceFlow<T>(
    private val upstream: FlowCollector<String>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : FlowCollector<String> {
    /**
     * The received value is ignored. Each emission only triggers a fresh read of key.
     */
    override suspend fun emit(value: String) {
        // The getter is picked by the runtime type of defaultValue, which is also returned when
        // key is missing. Unsupported types throw IllegalArgumentException.
        @Suppress("IMPLICIT_CAST_TO_ANY")
        val result = when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Double -> preferences.getDoubleFromPrefs(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            is MutableSet<*> -> preferences.getStringSet(key, defaultValue as MutableSet<String>)
            else -> throw IllegalArgumentException("generic type not handle ${String::class.java.name}")
        }

        // upstream takes String, so the read value is passed on in its String form.
        upstream.emit(result.toString())
    }
}
