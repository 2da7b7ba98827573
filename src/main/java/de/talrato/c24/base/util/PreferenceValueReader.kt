/*
 * Reads one preference on each read call and emits it into the given collector as a Boolean,
 * choosing the getter by the type of defaultValue, as PreferenceValueFlow does.
 */
package de.talrato.c24.base.util

import android.content.SharedPreferences
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getDoubleFromPrefs
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueReader(
  private val prefs: SharedPreferences,
  private val key: String,
  private val defaultValue: Any?
) {

  suspend fun read(collector: FlowCollector<Boolean>) {
    // A null defaultValue falls to the else branch and throws before anything is emitted.
    val read = when (defaultValue) {
      is String -> prefs.getString(key,  defaultValue)
      is Int -> prefs.getInt(key, defaultValue)
      is Double -> prefs.getDoubleFromPrefs(key, defaultValue)
      is Long -> prefs.getLong(key, defaultValue)
      is Boolean -> prefs.getBoolean(key, defaultValue)
      is Float -> prefs.getFloat(key, defaultValue)
      is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>)
      is MutableSet<*> -> prefs.getStringSet(key,  defaultValue as MutableSet<String>)

      else -> throw IllegalArgumentException("generic type not handle ${Boolean::class.java.name}")
    }

    // Nothing reaches the collector unless the read value casts to Boolean; otherwise
    // ClassCastException is thrown here.
    collector.emit(read as Boolean)
  }

}
