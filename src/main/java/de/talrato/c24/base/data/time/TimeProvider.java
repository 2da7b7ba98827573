/*
 * Contract for reading the current time, converting between device and server time, and syncing
 * the clock, with queryable sync state and offset.
 */
package de.talrato.c24.base.data.time;

import java.util.Calendar;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface TimeProvider {
   long getCurrentTimeMillis();

   Calendar getCalendar();

   long toServerTime(long deviceTime);

   long toDeviceTime(long serverTime);

   Long getCachedOffset();

   Object syncTime(int attempts, Continuation continuation);

   Boolean isSynchronized();
}
