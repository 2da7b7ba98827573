// Stand-in for the usage-tracking library inside the video-ident SDK: where the device id comes from.
package de.valvidex.insights;

public enum DeviceIdType {
    DEVELOPER_SUPPLIED
}
