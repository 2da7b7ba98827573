package de.talrato.c24.base.data.time

import java.util.Calendar

/**
 * Server-adjusted time: the offset between the device clock and the server clock is measured by
 * calibrateLatency and stored; the adjust functions add it to device times (0 while none is stored).
 */
interface TimeProvider {
    val calculatedLatency: Long

    fun adjustSeconds(millis: Long): Long

    fun adjustMillis(millis: Long): Long

    fun getStoredLatency(): Long?

    suspend fun calibrateLatency(nrOfExperiments: Int)

    fun hasStoredLatency(): Boolean

    fun getServerCalendar(): Calendar

    /**
     * The server's current time in milliseconds.
     */
    val currentTimeMillis: Long
        get() = adjustMillis(System.currentTimeMillis())

    fun nextMillis(): Long = currentTimeMillis

    fun nextMillisFor(): Long = currentTimeMillis

    fun isSynchronized(): Boolean = hasStoredLatency()

    suspend fun synchronize(retries: Int) = calibrateLatency(retries)

    suspend fun awaitSynchronization(retries: Int) = calibrateLatency(retries)

    // The names the callers read the server's current calendar under.
    fun getCalendar(): Calendar = getServerCalendar()

    fun calendar(): Calendar = getServerCalendar()

    fun now(): Calendar = getServerCalendar()

    fun currentTime(): Calendar = getServerCalendar()

    fun currentCalendar(): Calendar = getServerCalendar()

    fun getCurrentCalendar(): Calendar = getServerCalendar()

    fun getCurrentDate(): Calendar = getServerCalendar()

    fun getSyncedDateTime(): Calendar = getServerCalendar()
}
