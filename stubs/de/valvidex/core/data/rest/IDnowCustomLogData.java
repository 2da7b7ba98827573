// Stand-in for the video-ident SDK's client setting for usage tracking: the app key and the server URL.
package de.valvidex.core.data.rest;

public class IDnowCustomLogData {
    private String appKey;
    private String serverURL;

    public String getAppKey() {
        return appKey;
    }

    public String getServerURL() {
        return serverURL;
    }
}
