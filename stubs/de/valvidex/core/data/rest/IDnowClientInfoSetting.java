// Stand-in for the video-ident SDK's client settings: auto-ident on or off, ident data, usage tracking settings.
package de.valvidex.core.data.rest;

public class IDnowClientInfoSetting {
    private Boolean autoIdent;
    private IDnowData idnowData;
    private IDnowCustomLogData customLog;

    public Boolean isAutoIdent() {
        return autoIdent;
    }

    public IDnowData getIDnowData() {
        return idnowData;
    }

    public IDnowCustomLogData getCustomLog() {
        return customLog;
    }
}
