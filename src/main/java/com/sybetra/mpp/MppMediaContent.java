/*
 * Gson-parsed media asset whose type is read from a MIME-type string and whose payload stays
 * Base64-encoded until getData is called.
 */
package com.sybetra.mpp;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class MppMediaContent {

    public enum Type {
        @Keep
        @SerializedName("application/pdf")
        PDF,
        @Keep
        @SerializedName("image/png")
        PNG,
        @Keep
        @SerializedName("text/plain")
        PLAIN_TEXT,
        @Keep
        @SerializedName("text/html")
        HTML_TEXT,
        @Keep
        @SerializedName("image/svg+xml")
        SVG
    }

    @SerializedName("type")
    private Type type;
    @SerializedName("data")
    private String data;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    @Nullable
    public String getData() {
        // Decodes on every call and builds the String with the platform default charset; returns
        // null when no data was sent.
        return data != null ? new String(Base64Decoder.decode(data)) : null;
    }

    public int getHeight() {
        return height;
    }

    public Type getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }
}
