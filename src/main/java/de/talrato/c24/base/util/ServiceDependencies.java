/*
 * Mutable bag of values shared with services. context, dispatchers and gson stay null until
 * someone assigns them, and retryCount starts at 0.
 */
package de.talrato.c24.base.util;

import android.content.Context;

import com.google.gson.Gson;

public final class ServiceDependencies {
    public Context context;

    public CoroutineDispatchers dispatchers;

    public Gson gson;
    /**
     * Final and always true, as is useCache.
     */
    public final boolean logging = true;
    public int retryCount;
    public final boolean useCache = true;
}
