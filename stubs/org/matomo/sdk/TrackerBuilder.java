// Stand-in for the Matomo SDK: the settings a Tracker is built from.
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;
    private final String trackerName;
    private String applicationBaseUrl;

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTrackerName() {
        return trackerName;
    }

    /** Base that relative screen paths are resolved against, e.g. "https://example.app/". */
    public String getApplicationBaseUrl() {
        return applicationBaseUrl;
    }

    public void setApplicationBaseUrl(String applicationBaseUrl) {
        this.applicationBaseUrl = applicationBaseUrl;
    }
}
