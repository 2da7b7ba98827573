/*
 * Decorates an upstream Flow so each upstream value reaches the downstream collector through a
 * PreferenceValueFlow. That collector is built from the downstream collector, the
 * SharedPreferences, the key and the default value, all fixed at construction.
 */
package de.talrato.c24.base.util;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceValueFlow2 implements Flow {

    public final Flow upstream;

    public final SharedPreferences preferences;

    public final String key;

    /**
     * Handed unchanged to the PreferenceValueFlow collector.
     */
    public final Object defaultValue;

    public PreferenceValueFlow2(Flow upstream, SharedPreferences preferences, String key, Object defaultValue) {
        this.upstream = upstream;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new PreferenceValueFlow(collector, this.preferences, this.key, this.defaultValue), continuation);
        // The suspended marker is passed on so the caller suspends; normal completion returns
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
