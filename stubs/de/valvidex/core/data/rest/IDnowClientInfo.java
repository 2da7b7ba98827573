// Stand-in for the video-ident SDK's client info answer: the client's short name and settings.
package de.valvidex.core.data.rest;

public class IDnowClientInfo {
    private String shortname;
    private IDnowClientInfoSetting clientSetting;

    public String getShortname() {
        return shortname;
    }

    public IDnowClientInfoSetting getClientSetting() {
        return clientSetting;
    }
}
