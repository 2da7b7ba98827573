// Stand-in for the video-ident SDK's ident part of the client settings: its auto-ident data.
package de.valvidex.core.data.rest;

public class IDnowData {
    private IDnowAutoidentData autoidentData;

    public IDnowAutoidentData getAutoidentData() {
        return autoidentData;
    }
}
