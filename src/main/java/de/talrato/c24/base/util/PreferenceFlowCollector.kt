/*
 * Reads the preference stored under key and emits it to a String collector. The typed getter is
 * chosen from the runtime type of defaultValue. When used as a flow collector, each incoming value
 * triggers a fresh read that goes to the downstream passed to the secondary constructor. invoke
 * can also be called directly with any collector.
 */
package de.talrato.c24.base.util

import android.content.SharedPreferences
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getDoubleFromPrefs
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowCollector<T> (
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : FlowCollector<Any?> {
    private var downstream: FlowCollector<String>? = null

    /**
     * Form used by PreferenceFlow2: each value of the upstream flow re-reads key and emits it to
     * downstream.
     */
    constructor(
        downstream: FlowCollector<String>,
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
    ) : this(preferences, key, defaultValue) {
        this.downstream = downstream
    }

    /**
     * Requires the secondary constructor, which sets downstream; with the primary constructor
     * downstream stays null and the !! throws.
     */
    override suspend fun emit(value: Any?) = invoke(downstream!!)

    /**
     * A defaultValue of any unsupported type throws IllegalArgumentException on every read.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(
        collector: FlowCollector<String>
    ) = collector.emit(
        when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Double -> preferences.getDoubleFromPrefs(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            is MutableSet<*> -> preferences.getStringSet(key, defaultValue as MutableSet<String>)
            else -> throw IllegalArgumentException("generic type not handle ${String::class.java.name}")
        } as String
    )
}
