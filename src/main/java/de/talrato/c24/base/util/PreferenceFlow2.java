/*
 * A Flow decorator whose collect routes upstream values through a PreferenceFlowCollector. That
 * collector receives the downstream collector together with the SharedPreferences, key and default
 * value. All four fields are fixed at construction, and each collect call builds a new wrapper.
 */
package de.talrato.c24.base.util;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow2 implements Flow {
    public final Flow upstream;
    public final SharedPreferences preferences;
    public final String key;
    /**
     * Typed as Object, so the default can be a value of any kind; it goes to the collector
     * unchanged.
     */
    public final Object defaultValue;

    public PreferenceFlow2(Flow upstream, SharedPreferences preferences, String key, Object defaultValue) {
        this.upstream = upstream;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Wraps the downstream collector and forwards collection to the upstream flow.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        String key = this.key;
        Object defaultValue = this.defaultValue;
        SharedPreferences preferences = this.preferences;
        PreferenceFlowCollector preferenceCollector = new PreferenceFlowCollector(collector, preferences, key, defaultValue);
        Object result = upstream.collect(preferenceCollector, continuation);
        // The suspension marker must pass straight back so that the caller suspends. Any other
        // result means collection has completed, and it is returned as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
