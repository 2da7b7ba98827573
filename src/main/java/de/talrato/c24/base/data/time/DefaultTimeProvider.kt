/*
 * Estimates how far the server clock is ahead of the device clock and shifts device timestamps by
 * that amount. calibrateLatency sends nrOfExperiments concurrent server-time requests and takes
 * each request's midpoint as the device time at which the server stamped its reply. It then stores
 * the average of server time minus midpoint in preferences, and any failed request clears the
 * stored value instead. The adjust methods and getServerCalendar read the stored value on every
 * call and fall back to 0 when it is absent.
 */
package de.talrato.c24.base.data.time

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar
import java.util.Date

class DefaultTimeProvider(
    private val schedulerProvider: CoroutineDispatchers,
    private val prefsUtil: PreferenceStore
) : TimeProvider,
    KoinComponent {

    /**
     * Resolved from Koin on first calibration only, so the client need not exist while merely
     * adjusting times.
     */
    private val timeServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TimeServiceClient>() }
    /**
     * Holds the running sum of offsets from the latest calibration, not the stored average.
     */
    override var calculatedLatency: Long = 0
        private set

    override fun adjustSeconds(millis: Long): Long {
        // Integer division truncates, e.g. 1_000_500 ms plus 700 ms latency gives 1_001_200,
        // returned as 1001 seconds.
        return (millis + (getStoredLatency() ?: 0)) / 1000
    }

    override fun adjustMillis(millis: Long): Long {
        return millis + (getStoredLatency() ?: 0)
    }

    /**
     * Returning null rather than 0 lets callers tell "never calibrated or cleared" from a measured
     * zero offset.
     */
    override fun getStoredLatency(): Long? {
        return if (prefsUtil.contains(KEY_CALCULATED_LATENCY)) {
            prefsUtil.getLong(KEY_CALCULATED_LATENCY, 0)
        } else {
            null
        }
    }

    override suspend fun calibrateLatency(nrOfExperiments: Int) = withContext(schedulerProvider.ioDispatcher) {
        // An nrOfExperiments below 1 gives an empty range, which reaches the else branch below.
        val timeStamps = (1..nrOfExperiments).map {
            async {
                val requestStartTime = System.currentTimeMillis()
                val serverTime = timeServiceLazy.value.requestServerTime()?.serverTime
                val responseReceivedTime = System.currentTimeMillis()
                TimeStampData(requestStartTime, serverTime, responseReceivedTime)
            }
        }.map { it.await() }

        // Reset calculated latency on new calibrate
        calculatedLatency = 0

        if (timeStamps.isNotEmpty()) {
            for (timeStamp in timeStamps) {
                if (timeStamp.serverTime == null) {
                    // Server time is null when the request fails
                    storeLatency(null)
                    // A single failed sample discards the whole run, including any previously
                    // stored latency.
                    return@withContext
                }

                val requestRoundTripTime = timeStamp.responseReceivedTime - timeStamp.requestStartTime
                // E.g. start 1000 and receive 1200 give a 200 ms round trip and a midpoint of
                // 1100, so server time 1500 adds an offset of +400.
                val currentTime = (requestRoundTripTime / 2) + timeStamp.requestStartTime
                calculatedLatency += timeStamp.serverTime - currentTime
            }
            // Offsets of 400 and 600 sum to 1000, giving a stored average of 500.
            storeLatency(calculatedLatency / nrOfExperiments)
        } else {
            // storing null values so `adjust...` methods use 0ms difference
            storeLatency(null)
        }
    }

    override fun hasStoredLatency(): Boolean {
        return prefsUtil.contains(KEY_CALCULATED_LATENCY)
    }

    /**
     * The result is cut to whole seconds, so its millisecond field is always zero.
     */
    override fun getServerCalendar(): Calendar {
        return Calendar.getInstance().apply {
            // Get current device calendar utc time as millis
            val currentUtcTimeMillis = Calendar.getInstance().timeInMillis
            // Adjust in seconds, then convert back to millis
            time = Date(adjustSeconds(currentUtcTimeMillis) * 1000)
        }
    }

    /**
     * Removing the key makes hasStoredLatency false and getStoredLatency null.
     */
    private fun storeLatency(calculatedLatency: Long?) {
        if (calculatedLatency == null) {
            prefsUtil.remove(KEY_CALCULATED_LATENCY)
        } else {
            prefsUtil.putLong(KEY_CALCULATED_LATENCY, calculatedLatency)
        }
    }

    companion object {
        private const val KEY_CALCULATED_LATENCY = "app_config_calculated_latency_ms"
    }
}
