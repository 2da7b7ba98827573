/*
 * Runs one HTTP API call as a template that subclasses fill in. performRequest first returns a
 * cached result if the request data offers one, then returns any validation error, and only after
 * both come back null does it build, send and parse the request. Send failures are logged and
 * turned into an error Result by the exception mapper; a completed response goes to the subclass's
 * parseResponse. execute hands performRequest to a RequestExecutor and passes the Result it yields
 * to deliverResult. Synchronous callers call performRequest directly instead. The request data,
 * headers provider, parser config, mapper and Gson are set once in the constructor and used by
 * every call on the instance.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@SuppressWarnings("PMD.TooManyMethods")
@Instrumented
abstract class ApiRequest<T> {

    private static final String TAG = "p0";

    private final HeadersProvider headersProvider;

    /**
     * May be null for calls without a body; getRequestJson, getCachedResponse and
     * getValidationError then all return null, so performRequest goes straight to the network with
     * a null body.
     */
    private final RequestData requestData;

    private HttpResponseParser config;
    private ExceptionMapper errorMapper;
    private Gson gson;

    public ApiRequest(final @Nullable RequestData requestData,
                      final @NonNull HeadersProvider headersProvider,
                      final @NonNull HttpResponseParser config,
                      final @NonNull ExceptionMapper errorMapper,
                      final @NonNull Gson gson) {
        this.requestData = requestData;
        this.headersProvider = headersProvider;
        this.config = config;
        this.errorMapper = errorMapper;
        this.gson = gson;
    }

    /**
     * Turns a completed HTTP response into the Result that performRequest returns and execute
     * later passes to deliverResult.
     */
    public abstract Result parseResponse(HttpResult response);

    public abstract void deliverResult(Result<T, MppError> result);

    public abstract String getUrl();

    public abstract ServiceId getCommand();

    public abstract MeaHttpMethod getHttpMethod();

    public void execute() {
        final ApiRequest request = this;

        // getResult runs the whole performRequest chain, cache, validation and network. onResult
        // passes its Result on unchanged, errors included. Which thread each callback runs on is
        // decided by RequestExecutor.
        new RequestExecutor().execute(new EmptyCallback<Result>() {
            @Override
            public Result getResult() {
                // Important: this may take some time
                return request.performRequest();
            }

            @Override
            public void onResult(final Result result) {
                request.deliverResult(result);
            }
        });
    }

    public Result performRequest() {
        // A non-null cached value short-circuits everything: no validation and no network call
        // happen.
        Object cachedResult = getCachedResponse();
        if (cachedResult != null) {
            return new Result().setData(cachedResult);
        }

        // Validation runs before any network work. A non-null error object becomes the Result
        // error as it is, without passing through the exception mapper.
        Object validateError = getValidationError();
        if (validateError != null) {
            return new Result().setError(validateError);
        }

        getCommand().toString();

        final String fullUrl = getUrl();
        final String requestJson = getRequestJson();
        JsonFormatter.indent(requestJson, 0);

        final HttpResult response;
        try {
            // The builder gets a fixed timeout value of 30000, the serialized body, which may be
            // null, and headers fetched afresh for this request.
            response = new HttpRequestBuilder(getHttpMethod(), fullUrl, getConfig())
                    .setTimeout(30000)
                    .setBody(requestJson)
                    .setHeaders(getHeaders())
                    .execute();
        } catch (final GeneralSecurityException | IOException | MppException e) {
            MppLogger.logException(TAG, e);
            // On any send failure parseResponse is skipped, and the mapped error object is the
            // whole Result.
            return new Result().setError(errorMapper.mapException(e));
        }

        return parseResponse(response);
    }

    /**
     * Returns the serialized request data, or null when there is none.
     *
     * @return a string with request payload
     */
    public String getRequestJson() {
        if (null != requestData) {
            return requestData.serializeToJson(gson);
        }
        return null;
    }

    /**
     * Asks the headers provider again on every request rather than caching the map.
     */
    public Map getHeaders() throws MppException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return headersProvider.provideHeaders();
    }

    public HttpResponseParser getConfig() {
        return config;
    }

    public Object getCachedResponse() {
        if (null != requestData) {
            return requestData.getCachedResult();
        }
        return null;
    }

    public Object getValidationError() {
        if (null != requestData) {
            return requestData.validate();
        }
        return null;
    }

    /**
     * A null clazz throws NullPointerException before Gson is used. A non-null Gson is routed
     * through GsonInstrumentation.fromJson, which returns the deserialized instance.
     */
    public Object parseJsonElement(final JsonElement jsonElement,
                                   final Class clazz,
                                   final Gson gson) {
        Object result = null;
        Objects.requireNonNull(clazz);
        if (!(gson instanceof Gson)) {
            result = gson.fromJson(jsonElement, clazz);
        } else {
            result = GsonInstrumentation.fromJson(gson, jsonElement, clazz);
        }

        return result;
    }

    /**
     * Converts the buffer from JSON to the given class type
     *
     * @param buffer the content of the read buffer
     * @return the resulting class instance
     * @throws IOException if reading the buffer fails
     */
    public Object parseJsonBytes(final byte[] buffer,
                                 final Class clazz,
                                 final Gson gson) throws IOException {
        Object result = null;
        Objects.requireNonNull(clazz);
        // InputStreamReader is given no charset, so bytes are decoded with the platform default.
        // Try-with-resources closes the reader even when parsing throws.
        try (final Reader reader = new InputStreamReader(new ByteArrayInputStream(buffer))) {
            if (!(gson instanceof Gson)) {
                result = gson.fromJson(reader, clazz);
            } else {
                result = GsonInstrumentation.fromJson(gson, reader, clazz);
            }
        }
        return result;
    }
}
