/*
 * Shows a flicker code as five bars that switch between white and black on a timer. The width of
 * the bar container can be changed by pinching or by setScaleFactor. setOpticalData turns a string
 * into rows of booleans through FlickerTanUtils, and start runs nextStep on the main thread at a
 * fixed period. nextStep writes an alternating clock value into each row's first flag before
 * painting the row. Scaling is always relative to the width captured in onSizeChanged. A factor is
 * accepted only if it lies between 0.1 and 1 and keeps the container at least MIN_WIDTH_IN_DP
 * wide.
 */
package de.talrato.c24.multibanking.utils.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import de.talrato.c24.multibanking.databinding.FlickerTanLayoutBinding
import de.talrato.c24.multibanking.utils.FlickerTanUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

/**
 * Custom view to display a flicker TAN
 */
class FlickerTanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lower bound on the scaled container width, measured against the screen's physical horizontal
     * density (see isValidScaleFactor).
     */
    private val MIN_WIDTH_IN_DP = 150
    private val binding =
        FlickerTanLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rows of at least five flags, one per bar; null until setOpticalData runs, and nextStep
     * overwrites the first flag of each row.
     */
    private var flickerInformation: List<BooleanArray>? = null
    /**
     * Index of the row shown next; stop leaves it and clock unchanged, so start resumes from that
     * point.
     */
    private var step = 0
    private var clock = false
    private var flickerTanDisposable: Disposable? = null
    /**
     * Width of the whole view from the last onSizeChanged; it is zero before the first layout, so
     * every scale factor is rejected until then.
     */
    private var originalWidth: Int = 0

    private fun calculateNewWidth(factor: Float): Int {
        return Math.round(factor * originalWidth)
    }

    private fun isValidScaleFactor(scaleFactor: Float): Boolean {
        val newWidth = calculateNewWidth(scaleFactor)
        // Converts the width using physical xdpi over 160. With an original width of 1000 px and
        // xdpi 480, factor 0.5 gives 500 / 3 ≈ 167 (accepted) and 0.4 gives ≈ 133 (rejected).
        val dpi = newWidth / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        return (dpi >= MIN_WIDTH_IN_DP && (scaleFactor >= 0.1f && scaleFactor <= 1))
    }

    /**
     * Each row is first shown with clock low, then with clock high, and step only advances after
     * the high half. For three rows the ticks show (0,low) (0,high) (1,low) (1,high) (2,low), then
     * wrap to (0,high), because the reset to 0 ignores clock.
     */
    private fun nextStep() {
        flickerInformation?.let {
            it[step][0] = clock
            // As ARGB ints, -0x1 is opaque white and -0x1000000 is opaque black.
            binding.led1.setBackgroundColor(if (it[step][0]) -0x1 else -0x1000000)
            binding.led2.setBackgroundColor(if (it[step][1]) -0x1 else -0x1000000)
            binding.led3.setBackgroundColor(if (it[step][2]) -0x1 else -0x1000000)
            binding.led4.setBackgroundColor(if (it[step][3]) -0x1 else -0x1000000)
            binding.led5.setBackgroundColor(if (it[step][4]) -0x1 else -0x1000000)
            step = if (step + 1 < it.size) if (clock) step + 1 else step else 0
            clock = !clock
        }
    }

    private var mScaleFactor = 1f
    /**
     * Receives the pinch gestures passed on by onTouchEvent and reports them to ScaleListener.
     */
    private var mScaleDetector = ScaleGestureDetector(context, ScaleListener())
    /**
     * Notified only of changes made by gestures; setScaleFactor doesn't call it.
     */
    private var listener: ScaleFactorListener? = null

    private fun setScaledWidth(scaleFactor: Float) {
        val newWidth = calculateNewWidth(scaleFactor)

        binding.flickerContainer.layoutParams.width = newWidth
        // Re-assigning the same params object makes the view request a new layout, so the width
        // change takes effect.
        binding.flickerContainer.layoutParams = binding.flickerContainer.layoutParams
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The whole view's width becomes the base, and the current factor is reapplied to the
        // container.
        originalWidth = w
        setScaledWidth(mScaleFactor)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Let the ScaleGestureDetector inspect all events.
        mScaleDetector.onTouchEvent(ev)
        // Returning true keeps the rest of a pinch's touch events coming to this view.
        return true
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Factors multiply, so each result is relative to the last accepted scale.
            val scaleFactor = mScaleFactor * detector.scaleFactor

            if (isValidScaleFactor(scaleFactor)) {
                mScaleFactor = scaleFactor
                listener?.onScaleFactorChanged(mScaleFactor)
                setScaledWidth(mScaleFactor)
                return true
            }
            // Returning false lets the detector keep accumulating the gesture, so a pinch that
            // goes past a bound can continue once it comes back into range.
            return false
        }
    }

    interface ScaleFactorListener {
        fun onScaleFactorChanged(scaleFactor: Float)
    }

    /***
     * Set optical data as a string
     */
    fun setOpticalData(opticalData: String) {
        // Only replaces the rows; a running animation uses them from its next tick.
        flickerInformation = FlickerTanUtils.getFlickerDataFromString(opticalData)
    }

    /***
     * Set scale factor of flicker view
     */
    fun setScaleFactor(@FloatRange scaleFactor: Float) {
        // An out-of-range factor is ignored without notice, including any factor set before the
        // first layout.
        if (isValidScaleFactor(scaleFactor)) {
            mScaleFactor = scaleFactor
            setScaledWidth(mScaleFactor)
        }
    }

    /**
     * Sets the listener notified when the scale factor changes
     */
    fun setScaleFactorListener(listener: ScaleFactorListener) {
        this.listener = listener
    }

    /***
     * Starts the flickering animation
     *
     * @param periodMilliseconds - time between flickering transitions
     */
    fun start(periodMilliseconds: Int) {
        flickerInformation?.apply {
            if (isNotEmpty()) {

                // Any running timer is disposed first, so repeated start calls never run two
                // animations at once.
                flickerTanDisposable?.dispose()
                // The first tick comes after one period. Ticks are timed off the main thread, but
                // nextStep runs on the main thread because it touches views. Nothing starts
                // without data or with empty data.
                flickerTanDisposable = Observable.interval(
                    periodMilliseconds.toLong(),
                    periodMilliseconds.toLong(),
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                ).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { nextStep() }
            }
        }
    }

    /***
     * stops the flickering animation
     */
    fun stop() {
        // Only disposes the timer; the bars keep their last colours.
        flickerTanDisposable?.let {
            it.dispose()
        }
    }
}
