// Stand-in for the video-ident SDK's device description in a start request (language, screen, app version, flash, connection, OS, model); it only holds the values.
package de.valvidex.sdk.util;

public class StartBodyClientInfo {
    public final String language;
    public final String locale;
    public final String screenResWidth;
    public final String screenResHeight;
    public final String appVersion;
    // four values that IDnowCommonUtils.getClientInfo always passes empty
    public final String reserved1;
    public final String reserved2;
    public final String reserved3;
    public final String reserved4;
    public final boolean flash;
    public final String connectionType;
    public final String osVersion;
    public final String deviceModel;

    public StartBodyClientInfo(String language, String locale, String screenResWidth, String screenResHeight,
                               String appVersion, String reserved1, String reserved2, String reserved3,
                               String reserved4, boolean flash, String connectionType, String osVersion,
                               String deviceModel) {
        this.language = language;
        this.locale = locale;
        this.screenResWidth = screenResWidth;
        this.screenResHeight = screenResHeight;
        this.appVersion = appVersion;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.reserved4 = reserved4;
        this.flash = flash;
        this.connectionType = connectionType;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }
}
