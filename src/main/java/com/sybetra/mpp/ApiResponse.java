/*
 * Gson model of a server reply: a raw data element that each handler parses itself, an optional
 * error, and a request id that callers can also set.
 */
package com.sybetra.mpp;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

class ApiResponse {

    @SerializedName("data")
    private JsonElement data;

    @SerializedName("error")
    private RemoteError error;

    private String requestId;

    public JsonElement getData() {
        return data;
    }

    public RemoteError getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * True whenever an error object is present, even if data is also present.
     */
    public boolean hasError() {
        return error != null;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
