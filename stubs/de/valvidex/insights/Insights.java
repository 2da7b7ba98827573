// Stand-in for the usage-tracking library inside the video-ident SDK: it keeps the settings and whether a session runs; nothing is sent.
package de.valvidex.insights;

public class Insights {
    private static final Insights INSTANCE = new Insights();

    private final Sessions sessions = new Sessions();
    private InsightsConfig config;

    /**
     * The tracking session; manual session control begins and updates it.
     */
    public class Sessions {
        private boolean running;

        public void beginSession() {
            running = true;
        }

        /**
         * Would send the session's duration so far; nothing is sent here.
         */
        public void updateSession() {
        }
    }

    public static Insights sharedInstance() {
        return INSTANCE;
    }

    public synchronized Insights init(InsightsConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config must not be null");
        }
        this.config = config;
        return this;
    }

    public Sessions sessions() {
        return sessions;
    }
}
