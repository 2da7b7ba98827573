/*
 * Draws a circular countdown between a start and an end date, using server time as "now". bindData
 * works out the window in seconds and fills the progress indicator with the seconds left. With
 * under two days left it starts a count-down Chronometer (API 24+) or posts a text-based
 * countdown; otherwise it shows static text. Each chronometer tick removes one unit of progress
 * through tickProgress, and at zero the timer is stopped and callback is notified. Start and stop
 * commands are posted as TimerActionRunnable instances, so they run on the UI thread in the order
 * they were posted.
 */
package de.talrato.c24.commonui.views

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.FrameLayout
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.formatDuration
import de.talrato.c24.commonui.databinding.CircularProgressTimerBinding
import java.util.Date
import kotlin.properties.Delegates

class CircularProgressTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Chronometer.OnChronometerTickListener {
    /**
     * Inflated with this view as the parent, so the layout's children end up inside this
     * FrameLayout.
     */
    val binding = CircularProgressTimerBinding.inflate(LayoutInflater.from(context), this)

    private var startDate: Date? = null
    private var endDate: Date? = null

    /**
     * Missing dates read as 0, but bindData returns before using these if either date is null.
     */
    private val endTimeMillis: Long get() = endDate?.time ?: 0L
    private val startTimeMillis: Long get() = startDate?.time ?: 0L

    var textColor: Int = android.graphics.Color.WHITE // Default text color
    var indicatorColor: Int = android.graphics.Color.WHITE // Default indicator color

    var callback: TimerFinishedListener? = null
    var countDownTimer: CountDownTimer? = null

    var trackColor: Int = Color.parseColor("#527FDD")

    /**
     * Both are in whole seconds; the notNull delegates throw if read before bindData assigns them,
     * which happens only after the date check passes.
     */
    var progressMax by Delegates.notNull<Int>()
    var currentProgress by Delegates.notNull<Int>()

    /**
     * Chronometer base on the elapsedRealtime clock: the instant at which the count-down reaches
     * zero.
     */
    var base by Delegates.notNull<Long>()

    // Server time as a timestamp
    private var currentTimeMillis by Delegates.notNull<Long>()

    init {
        val attributes = context.obtainStyledAttributes(attrs, de.c24.bankapp.R.styleable.rippleAttrs)
        // Reads index 0 of rippleAttrs as a boolean; if it is absent, white notification mode is
        // used.
        val isNotificationMode = attributes.getBoolean(0, true)
        setColors(isNotificationMode)
        attributes.recycle()
    }

    private fun setColors(isNotificationMode: Boolean) {
        if(isNotificationMode){
            // White Mode
            textColor = android.graphics.Color.WHITE
            indicatorColor = android.graphics.Color.WHITE
            trackColor = Color.parseColor("#527FDD")
        }else{
            textColor = context.getColor(R.color.primaryBlue)
            indicatorColor = context.getColor(R.color.primaryBlue)
            trackColor = context.getColor(R.color.gray90)
        }
        binding.chronometerTextView.setTextColor(textColor)
        binding.chronometer.setTextColor(textColor)
        binding.progress.setIndicatorColor(indicatorColor)
        binding.progress.setTrackColor(trackColor)
    }

    private fun setupTimerForLongerPeriod(remainingMillis: Long) {
        binding.chronometerTextView.text = if (remainingMillis < TWO_DAY_IN_MILLIS) {
            formatDuration(remainingMillis)
        } else {
            // Days are rounded to a whole number with width 2, e.g. 311040000 ms is 3.6 days and
            // is shown as " 4".
            context.getString(R.string.days, String.format("%2.0f", remainingMillis / 86400000.0))
        }
        binding.chronometer.visibility = View.GONE
        binding.chronometerTextView.visibility = View.VISIBLE
    }

    private fun setupTimerForShortPeriod(remainingMillis: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Maps the end date onto elapsedRealtime: with 90 s left, base is now plus 90000, so
            // the count-down ends at the server-side end time whatever the device clock says.
            base = elapsedRealtime + (endTimeMillis - currentTimeMillis)

            // Posted, so it runs after the stop that bindData queued earlier through stopTimer.
            binding.chronometer.post(TimerActionRunnable(this, 0))

        } else {
            binding.chronometer.visibility = View.GONE
            binding.chronometerTextView.visibility = View.VISIBLE
            binding.chronometerTextView.post(TimerCountDownRunnable(this, remainingMillis))
        }
    }

    fun bindData(data: TimerData) {
        // "Now" in epoch ms: the server date if given, otherwise the device clock shifted by the
        // server offset.
        currentTimeMillis = data.serverDate?.time ?: (System.currentTimeMillis() + data.serverTimeOffset)
        // Initialize start and end dates
        startDate = data.startDate
        endDate = data.endDate

        // Validate the date range
        if (startDate == null || endDate == null || !startDate!!.before(endDate)) return

        // Calculate total duration in seconds
        val totalDurationMillis = endTimeMillis - startTimeMillis
        // Example: start 10:00, end 10:10, now 10:04 gives progressMax 600 and currentProgress
        // 240.
        progressMax = (totalDurationMillis / 1000).toInt()

        // Calculate elapsed duration and update progress
        val elapsedDurationMillis = currentTimeMillis - startTimeMillis
        currentProgress = (elapsedDurationMillis / 1000).toInt()

        // The queued stop runs before the new start, so an older chronometer stops draining the
        // fresh progress.
        stopTimer()

        binding.progress.max = progressMax
        // The indicator holds the seconds left (360 in the example) and loses one per tick.
        binding.progress.progress = progressMax - currentProgress

        // Determine remaining time and display timer
        val remainingMillis = endTimeMillis - currentTimeMillis
        // Below 172800000 ms a live count-down runs; from two days up, only static text is shown
        // and nothing ticks.
        if (remainingMillis < TWO_DAY_IN_MILLIS) {
            setupTimerForShortPeriod(remainingMillis)
        } else {
            setupTimerForLongerPeriod(remainingMillis)
        }
    }

    fun stopTimer() {
        // Stop the chronometer timer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both stop variants are posted, so they queue behind any pending start and run in
            // order.
            binding.chronometer.post(TimerActionRunnable(this, 1))
        } else {
            binding.chronometerTextView.post(TimerActionRunnable(this, 2))
        }
    }

    fun tickProgress() {
        // Adjust the progress indicator
        with(binding.progress) {
            // Chronometer ticks come about once a second, matching the seconds-based progress; at
            // zero or below the timer stops and callback fires.
            progress -= 1
            if (progress <= 0) {
                stopTimer()
                callback?.onTimerFinished()
            }
        }
    }

    override fun onChronometerTick(chronometer: Chronometer) {
        tickProgress()
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun setIsNotificationMode(whiteMode: Boolean) {
        setColors(whiteMode)
    }

    companion object {
        /**
         * Int value 172800000, widened to Long wherever it is compared with millisecond values.
         */
        private const val TWO_DAY_IN_MILLIS = 2 * 24 * 60 * 60 * 1000

        fun startChronometer(view: CircularProgressTimerView) {
            // Count-down mode needs API 24, which matches the version check in
            // setupTimerForShortPeriod.
            view.binding.chronometer.isCountDown = true
            view.binding.chronometer.base = view.base
            view.binding.chronometer.onChronometerTickListener = view
            view.binding.chronometer.start()
        }
    }
}
