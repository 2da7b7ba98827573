/*
 * One calibration sample: device times around one request; serverTime is null when the request
 * failed.
 */
package de.talrato.c24.base.data.time

data class TimeStampData(
    val requestStartTime: Long,
    val serverTime: Long?,
    val responseReceivedTime: Long
)
