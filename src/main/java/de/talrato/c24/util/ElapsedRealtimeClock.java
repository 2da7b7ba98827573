/*
 * ElapsedClock backed by SystemClock.elapsedRealtime: milliseconds since boot, counting deep
 * sleep.
 */
package de.talrato.c24.util;

import android.os.SystemClock;

import de.talrato.c24.base.util.ElapsedClock;

public final class ElapsedRealtimeClock implements ElapsedClock {
    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
