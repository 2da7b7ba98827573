/*
 * Read-only Gson model pairing an MppPushMethod type with a URI, filled only by deserialization.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

public class MppAvailablePushMethod {

    @SerializedName("type")
    private MppPushMethod type;

    @SerializedName("uri")
    private String uri;

    public MppPushMethod getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }
}
