/*
 * Immutable result handed to the ident listener: a result type plus a status code string.
 */
package de.valvidex.core;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public class IDnowResult {
    @NonNull
    public final ResultType resultType;

    /**
     * Holds codes such as "E100" or "E153" set by the SDK and its callbacks when reporting an
     * error.
     */
    @NonNull
    public final String statusCode;

    public IDnowResult(@NonNull ResultType resultType, @NonNull String statusCode) {
        this.resultType = resultType;
        this.statusCode = statusCode;
    }

    @Keep
    @NonNull
    public ResultType getResultType() {
        return resultType;
    }

    @Keep
    @NonNull
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "IDnowResult{" +
                "ResultType=" + resultType +
                ", StatusCode=" + statusCode +
                '}';
    }

    /**
     * The three ways an ident can end, read through getResultType.
     */
    @Keep
    public enum ResultType {
        FINISHED,
        ERROR,
        CANCELLED
    }
}
