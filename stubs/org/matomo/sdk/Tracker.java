// Stand-in for the Matomo SDK: a tracker that completes each request and keeps it in memory; nothing is sent.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final Matomo matomo;
    private final TrackerBuilder config;
    private final List<TrackMe> queue = new ArrayList<>();
    private boolean optOut;

    protected Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.config = config;
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    /**
     * Adds the site id and resolves a relative screen path against the application base URL, then queues the request.
     * An opted-out tracker drops each request.
     */
    public Tracker track(TrackMe trackMe) {
        if (optOut) return this;
        trackMe.set(QueryParams.SITE_ID, String.valueOf(config.getSiteId()));
        String path = trackMe.get(QueryParams.URL_PATH);
        String base = config.getApplicationBaseUrl();
        if (path != null && base != null && !path.contains("://")) {
            String trimmed = path.startsWith("/") ? path.substring(1) : path;
            trackMe.set(QueryParams.URL_PATH, (base.endsWith("/") ? base : base + "/") + trimmed);
        }
        synchronized (queue) {
            queue.add(trackMe);
        }
        return this;
    }
}
