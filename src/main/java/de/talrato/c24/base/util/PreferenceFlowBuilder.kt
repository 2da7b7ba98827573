/*
 * Reads one SharedPreferences value, choosing the getter by the runtime type of defaultValue, and
 * emits it to a FlowCollector<Int> when invoked, so it can serve as the body of a flow builder.
 */
package de.talrato.c24.base.util

import android.content.SharedPreferences
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getDoubleFromPrefs
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceFlowBuilder(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        // A null defaultValue or an unlisted type ends in IllegalArgumentException. A Double is
        // read through getDoubleFromPrefs.
        val t = when(defaultValue){
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Double -> preferences.getDoubleFromPrefs(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            is MutableSet<*> -> preferences.getStringSet(key, defaultValue as MutableSet<String>)
            else -> throw IllegalArgumentException("generic type not handle ${Int::class.javaObjectType.name}")
        }

        // Whatever was read is cast to Int before it is emitted.
        collector.emit(t as Int)
    }

}
