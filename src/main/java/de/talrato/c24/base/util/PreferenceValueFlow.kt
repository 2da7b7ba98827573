/*
 * A FlowCollector that ignores each incoming string. Instead it reads the preference at key,
 * choosing the getter by the runtime type of defaultValue, and forwards the result downstream as a
 * Boolean.
 */
package de.talrato.c24.base.util

import android.content.SharedPreferences
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getDoubleFromPrefs
import kotlinx.coroutines.flow.FlowCollector

class PreferenceValueFlow(
  private val upstream: FlowCollector<Boolean>,
  private val prefs: SharedPreferences,
  private val key: String,
  private val defaultValue: Any?,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
      // The branch follows the type of defaultValue, not of the stored entry. A null default
      // matches no branch and throws IllegalArgumentException.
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

    // The cast succeeds only when the value read is a Boolean; any other type throws
    // ClassCastException.
    upstream.emit(read as Boolean)

  }
}
