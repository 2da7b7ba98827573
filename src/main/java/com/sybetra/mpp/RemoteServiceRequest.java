/*
 * Base for POST requests to a remote token service that turns an HTTP result into a Result holding
 * either parsed data or an MppError. parseResponse reads the trace id from the Mea-Trace-Id header
 * and parses the body into an ApiResponse. It maps any reported error, otherwise passes the
 * response to the subclass's parseBody and validates the parsed object. The URL joins the
 * configured environment base, or a built-in default, with the subclass command.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Base class for remote service requests that parse and validate JSON responses.
 */
abstract class RemoteServiceRequest<T> extends ApiRequest<T> {

    private static final String TAG2 = "e1";
    /**
     * Static and overwritten by each constructor call, so every instance parses with the Gson
     * instance passed most recently.
     */
    private static Gson gson2;

    public RemoteServiceRequest(RequestData requestData, @NonNull Gson gson) {
        super(requestData, new ApiHeaderProvider(), new HttpResponseReader(),
                new ErrorCodeMapper(), gson);
        gson2 = gson;
    }

    @Override
    public Result parseResponse(HttpResult httpResult) {
        // A null HTTP result yields a null Result, which subclasses then receive in deliverResult.
        if (httpResult != null) {
            String requestId = getTraceIdFromHeaders(httpResult.getHeaders());
            try {
                ApiResponse apiResponse = (ApiResponse) parseJsonBytes(httpResult.getBody(),
                        ApiResponse.class, gson2);
                // Attaches the trace id to the response so that errors raised later in toResult
                // can carry it.
                apiResponse.setRequestId(requestId);
                if (apiResponse.hasError()) {
                    MppError mppError = RemoteErrorMapper.toMppError(apiResponse.getError(), requestId);
                    return new Result().setError(mppError);
                }

                return toResult(apiResponse);
            } catch (JsonSyntaxException | IOException e) {
                Logger2.logException(TAG2, e);
                return new Result().setError(new MppErrorInfo(507,
                        "Failed to process received remote response. " + e.getCause(), requestId));
            }
        }

        return null;
    }

    @Override
    public String getUrl() {
        String url = getBaseUrl();
        // url is null when the configuration lookup failed, and the fixed default base is used
        // instead. For example, base B and command value C give B/C.
        if (url == null) {
            url = "https://api.pushprovisioning.example/mpp/tokenmanage/v1";
        }

        return new StringBuilder().append(url).append("/")
                .append(getCommand().getValue())
                .toString();
    }

    @Override
    public MeaHttpMethod getHttpMethod() {
        return MeaHttpMethod.POST;
    }

    public abstract Object parseBody(ApiResponse apiResponse);

    /**
     * Returns null if any step of the configuration lookup throws MppException.
     */
    public String getBaseUrl() {
        try {
            return ConfigLoader.getConfig()
                    .getProduct()
                    .getEnvironmentConfig()
                    .getUrl();
        } catch (MppException e) {
            return null;
        }
    }

    private Result toResult(ApiResponse apiResponse) {
        try {
            Object parsedResult = parseBody(apiResponse);
            // The object from parseBody must implement Validatable or this cast fails. A
            // validation error is returned in place of the data.
            MppError validationError = ((Validatable) parsedResult).validate();
            if (validationError != null) {
                return new Result().setError(validationError);
            }
            return new Result().setData(parsedResult);
        } catch (JsonSyntaxException e) {
            Logger2.logException(TAG2, e);
            return new Result().setError(new MppErrorInfo(507,
                    "Failed to parse received response data. " + e.getMessage(), apiResponse.getRequestId()));
        }
    }

    public String getTraceIdFromHeaders(Map headers) {
        if (headers != null) {
            // Headers hold a list of values per name. Only the first value is used, and a missing
            // or empty list gives null.
            List headerList = (List) headers.get("Mea-Trace-Id");
            if (headerList != null && headerList.size() > 0) {
                return (String) headerList.get(0);
            }
        }
        return null;
    }
}
