// Stand-in for the video-ident SDK's stopwatch: measures the time since it was started, in ms of the device's uptime clock.
package de.valvidex.core.util;

import android.os.SystemClock;

public class ElapsedTimer {
    private long startTime;
    private boolean running;

    /**
     * Stops the timer and clears the measured time.
     */
    public void reset() {
        startTime = 0;
        running = false;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        running = true;
    }
}
