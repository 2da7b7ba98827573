// Stand-in for the Matomo SDK: builds screen, event, search and download requests and hands them to a Tracker.
package org.matomo.sdk.extra;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    private final TrackMe base;

    private TrackHelper(TrackMe base) {
        this.base = base;
    }

    public static TrackHelper track() {
        return new TrackHelper(new TrackMe());
    }

    /** Requests built from here start from a copy of base. */
    public static TrackHelper track(TrackMe base) {
        return new TrackHelper(base);
    }

    /** A custom dimension for every request built from this helper. */
    public TrackHelper dimension(int id, String value) {
        base.set("dimension" + id, value);
        return this;
    }

    public Screen screen(String path) {
        return new Screen(this, path);
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    public Search search(String keyword) {
        return new Search(this, keyword);
    }

    public Download download() {
        return new Download(this);
    }

    public abstract static class BaseEvent {
        private final TrackHelper helper;

        BaseEvent(TrackHelper helper) {
            this.helper = helper;
        }

        TrackMe newRequest() {
            return new TrackMe(helper.base);
        }

        public abstract TrackMe build();

        public void with(Tracker tracker) {
            tracker.track(build());
        }
    }

    public static class Screen extends BaseEvent {
        private final String path;
        private final TrackMe dimensions = new TrackMe();
        private String title;

        Screen(TrackHelper helper, String path) {
            super(helper);
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public Screen dimension(int id, String value) {
            dimensions.set("dimension" + id, value);
            return this;
        }

        @Override
        public TrackMe build() {
            TrackMe request = newRequest().set(QueryParams.URL_PATH, path).set(QueryParams.ACTION_NAME, title);
            for (java.util.Map.Entry<String, String> entry : dimensions.toMap().entrySet()) {
                request.set(entry.getKey(), entry.getValue());
            }
            return request;
        }
    }

    public static class EventBuilder extends BaseEvent {
        private final String category;
        private final String action;
        private String name;

        EventBuilder(TrackHelper helper, String category, String action) {
            super(helper);
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public TrackMe build() {
            return newRequest()
                    .set(QueryParams.EVENT_CATEGORY, category)
                    .set(QueryParams.EVENT_ACTION, action)
                    .set(QueryParams.EVENT_NAME, name);
        }
    }

    public static class Search extends BaseEvent {
        private final String keyword;
        private String category;
        private Integer count;

        Search(TrackHelper helper, String keyword) {
            super(helper);
            this.keyword = keyword;
        }

        public Search category(String category) {
            this.category = category;
            return this;
        }

        public Search count(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public TrackMe build() {
            return newRequest()
                    .set(QueryParams.SEARCH_KEYWORD, keyword)
                    .set(QueryParams.SEARCH_CATEGORY, category)
                    .set(QueryParams.SEARCH_NUMBER_OF_HITS, count == null ? null : String.valueOf(count));
        }
    }

    /** The app's download, tracked once per installed version. */
    public static class Download extends BaseEvent {
        private DownloadTracker.Extra extra;
        private String version = "0";
        private String packageName = "";

        Download(TrackHelper helper) {
            super(helper);
        }

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        @Override
        public TrackMe build() {
            String identifier = extra == null ? null : extra.buildExtraIdentifier();
            String download = "http://" + packageName + ":" + version + (identifier == null ? "" : "/" + identifier);
            // Unlike the SDK, which adds the stored install referrer to a download request, this
            // stub leaves it out.
            return newRequest()
                    .set(QueryParams.URL_PATH, "/application/downloaded")
                    .set(QueryParams.ACTION_NAME, "application/downloaded")
                    .set(QueryParams.DOWNLOAD, download);
        }

        @Override
        public void with(Tracker tracker) {
            Context context = tracker.getMatomo().getContext();
            packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                version = String.valueOf(info.getLongVersionCode());
            } catch (Exception e) {
                version = "0";
            }
            SharedPreferences preferences = tracker.getMatomo().getPreferences();
            String key = "downloaded:" + packageName + ":" + version;
            if (!preferences.getBoolean(key, false)) {
                preferences.edit().putBoolean(key, true).apply();
                super.with(tracker);
            }
        }
    }
}
