package de.talrato.c24.payment.profile.cardlimit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import de.talrato.c24.payment.databinding.CardLimitSliderBinding
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType

/**
 * A custom view that displays a slider for adjusting card limits.
 * This view combines a slider with min/max value labels and optional max label.
 *
 * @param context The context to inflate the view in.
 * @param attrs Optional attributes set from XML.
 * @param defStyle Default style resource.
 */
class CardLimitSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with this view as parent, so the slider and labels become children of this layout.
     */
    private val binding = CardLimitSliderBinding.inflate(LayoutInflater.from(context), this)

    /** Last valid limit value */
    private var lastValidValue: Int? = null

    /** Format resource for displaying the short format */
    private val shortFormatRes = R.string.card_limit_format_short

    /** Format resource for displaying the max limit*/
    private var maxLabel = R.string.card_limit_max_format

    private val defaultStepSize = 50

    /** Listener for card limit changes */
    private var listener: CardLimitListener? = null

    /** Type of card limit being managed */
    private var limitType: CardLimitType? = null

    /**
     * Interface for handling card limit changes.
     */
    interface CardLimitListener {
        /** Called when a limit value is changed. */
        fun onLimitChanged(limitType: CardLimitType?, value: Float)

        /** Called when the user releases the slider. */
        fun onLimitReleased(limitType: CardLimitType?, currentValue: Float, lastValidValue: Float)
    }

    /**
     * Configures the limit slider with the specified parameters.
     *
     * @param limit Current limit value to display.
     * @param maxLimit Maximum allowed limit value.
     * @param stepSize Optional step size for the slider.
     * @param limitType Type of card limit being configured.
     */
    fun setLimit(
        limit: Int?,
        maxLimit: Int?,
        stepSize: Float? = null,
        limitType: CardLimitType? = null,
    ) {
        // Missing data only disables the slider. Range, labels, limitType, lastValidValue and
        // visibility keep their previous values.
        if (limit == null || maxLimit == null) {
            disableSlider()
            return
        }

        this.lastValidValue = limit
        this.limitType = limitType
        binding.apply {
            sliderView.apply {
                // The Material Slider needs value inside valueFrom..valueTo and on a step counted
                // from valueFrom, or it throws when drawn. With maxLimit 1000 and step 50, a limit
                // of 1025 or 1030 is rejected.
                valueFrom = 0F
                valueTo = maxLimit.toFloat()
                value = limit.toFloat()
                // A null stepSize falls back to 50, so a max of 1000 gives 21 positions from 0 to
                // 1000.
                this.stepSize = stepSize ?: defaultStepSize.toFloat()
            }

            minValueText.text =
                context.getString(shortFormatRes, 0.0.formatCurrencyTrimmed())
            maxValueText.text =
                context.getString(maxLabel, maxLimit.toDouble().formatCurrencyTrimmed())

            // This is the outer view's visibility, not the slider's. It does not re-enable a
            // slider that was disabled earlier.
            visibility = View.VISIBLE
        }
    }

    /**
     * Greys out the track and labels. Value, range and listener are kept.
     */
    fun disableSlider() {
        binding.apply {
            sliderView.trackActiveTintList =
                context.getColorStateList(R.color.lightGrey)
            minValueText.setTextColor(context.getColor(R.color.fontSecondary))
            maxValueText.setTextColor(context.getColor(R.color.fontSecondary))
            sliderView.isEnabled = false
        }
    }

    fun enableSlider() {
        binding.apply {
            sliderView.trackActiveTintList =
                context.getColorStateList(R.color.primaryBlue)
            minValueText.setTextColor(context.getColor(R.color.fontPrimary))
            maxValueText.setTextColor(context.getColor(R.color.fontPrimary))
            sliderView.isEnabled = true
        }
    }

    fun setLastValidValue(value: Int) {
        binding.apply {
            // Ignored while the slider itself is hidden or disabled. Setting the value
            // programmatically also fires the change listener, so onLimitChanged runs too.
            if (sliderView.visibility == View.VISIBLE && sliderView.isEnabled) {
                lastValidValue = value
                sliderView.value = value.toFloat()
            }
        }
    }

    /**
     * Registers listeners for slider touch and value change events.
     */
    init {
        binding.sliderView.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            // Not implemented
            override fun onStartTrackingTouch(slider: Slider) = Unit

            // Reports the released value together with the last accepted one. lastValidValue falls
            // back to 0 until a setLimit call with both values has succeeded.
            override fun onStopTrackingTouch(slider: Slider) {
                listener?.onLimitReleased(
                    limitType = limitType,
                    currentValue = slider.value,
                    lastValidValue = lastValidValue?.toFloat() ?: 0f,
                )
            }
        })

        // Fires on every value change, including programmatic ones. limitType is null until
        // setLimit passes one.
        binding.sliderView.addOnChangeListener { _, value, _ ->
            listener?.onLimitChanged(limitType, value)
        }
    }

    /**
     * The last accepted limit. Setting it moves the slider there (see [setLastValidValue]).
     */
    var goodValues: Int
        get() = lastValidValue ?: 0
        set(value) = setLastValidValue(value)

    /**
     * A failed save of this limit: the slider goes back to the last accepted limit, once per event.
     */
    var value: ConsumableValue<Unit>? = null
        set(event) {
            field = event
            if (event != null && !event.consumed) {
                event.consumed = true
                lastValidValue?.let { setLastValidValue(it) }
            }
        }

    /**
     * Sets the listener for slider events.
     *
     * @param listener The listener to be notified of slider changes.
     */
    fun setListener(listener: CardLimitListener) {
        // Only one listener is kept, and a new call replaces the previous one.
        this.listener = listener
    }

    /**
     * Sets a custom format resource for displaying the max limit.
     *
     * @param resource The string resource to use for formatting.
     */
    fun setMaxLabel(resource: Int) {
        // Affects only later setLimit calls. The current max label is not redrawn.
        maxLabel = resource
    }
}
