// Stand-in for the usage-tracking library inside the video-ident SDK: the tracking settings; it only holds the values.
package de.valvidex.insights;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the tracking settings that Insights.init takes: the constructor fixes the application, app
 * key and server URL, and each setter stores its value and returns the same config so calls chain;
 * setUserProperties adds entries to those already kept instead of replacing them.
 */
public class InsightsConfig {
    public final Application application;
    public final String appKey;
    public final String serverURL;
    public boolean loggingEnabled;
    public DeviceIdType idMode;
    public String deviceId;
    public boolean crashReporting;
    public boolean trackOrientationChanges;
    public boolean recordAllThreadsWithCrash;
    public boolean viewTracking;
    public boolean autoTrackingUseShortName;
    public boolean manualSessionControl;
    public int updateSessionTimerDelay;
    public boolean recordAppStartTime;
    public String country;
    public String city;
    public String gpsCoordinates;
    public String ipAddress;
    public final Map<String, Object> userProperties = new HashMap<>();

    public InsightsConfig(Application application, String appKey, String serverURL) {
        this.application = application;
        this.appKey = appKey;
        this.serverURL = serverURL;
    }

    public InsightsConfig setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        return this;
    }

    public InsightsConfig setIdMode(DeviceIdType type) {
        idMode = type;
        return this;
    }

    public InsightsConfig setDeviceId(String id) {
        deviceId = id;
        return this;
    }

    public InsightsConfig enableCrashReporting() {
        crashReporting = true;
        return this;
    }

    public InsightsConfig setTrackOrientationChanges(boolean track) {
        trackOrientationChanges = track;
        return this;
    }

    public InsightsConfig setRecordAllThreadsWithCrash() {
        recordAllThreadsWithCrash = true;
        return this;
    }

    public InsightsConfig setViewTracking(boolean enabled) {
        viewTracking = enabled;
        return this;
    }

    public InsightsConfig setAutoTrackingUseShortName(boolean enabled) {
        autoTrackingUseShortName = enabled;
        return this;
    }

    public InsightsConfig enableManualSessionControl() {
        manualSessionControl = true;
        return this;
    }

    public InsightsConfig setUpdateSessionTimerDelay(int delaySeconds) {
        updateSessionTimerDelay = delaySeconds;
        return this;
    }

    public InsightsConfig setRecordAppStartTime(boolean record) {
        recordAppStartTime = record;
        return this;
    }

    public InsightsConfig setLocation(String country, String city, String gpsCoordinates, String ipAddress) {
        this.country = country;
        this.city = city;
        this.gpsCoordinates = gpsCoordinates;
        this.ipAddress = ipAddress;
        return this;
    }

    public InsightsConfig setUserProperties(Map<String, Object> properties) {
        userProperties.putAll(properties);
        return this;
    }
}
