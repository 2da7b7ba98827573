// Stand-in for the video-ident SDK's kinds of externally logged events; each gives its name as sent.
package de.valvidex.sdk.util;

public enum LogEventTypeEnum {
    ERROR("error");

    private final String value;

    LogEventTypeEnum(String value) {
        this.value = value;
    }

    public String get() {
        return value;
    }
}
