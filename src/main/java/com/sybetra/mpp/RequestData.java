package com.sybetra.mpp;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base for request bodies. Gson serializes the subclass fields, and subclasses report problems
 * through validate.
 */
@SuppressWarnings("PMD.TooManyMethods")
@Instrumented
abstract class RequestData {

    public String serializeToJson(Gson gson) {
        return !(gson instanceof Gson) ? gson.toJson(this) : GsonInstrumentation.toJson(gson, this);
    }

    /**
     * Return null when the request may be sent; any other value is returned by performRequest as
     * the error.
     */
    public abstract Object validate();

    /**
     * Returns a result to use instead of sending the request.
     *
     * @return the cached result, null by default
     */
    public Object getCachedResult() {
        return null;
    }

}
