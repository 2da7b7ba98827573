/*
 * Shows the active overdraft limit and sets up a stepped seek bar for choosing a new one. Seek bar
 * callbacks go through a fixed wrapper to whatever listener setListener stored last, so events
 * that arrive before that call are dropped. setData does all the work. It converts the limits and
 * the used amount from currency units into seek bar notches, sets the labels and blur, and then
 * reveals the seek bar.
 */
package de.talrato.c24.account.pages.overdraftSettings.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.OverdraftAvailableDelegateBinding
import de.talrato.c24.account.pages.overdraftSettings.data.OverdraftAvailableData
import de.talrato.c24.account.pages.overdraftSettings.data.OverdraftSeekBarData
import de.talrato.c24.account.pages.overdraftSettings.views.OverdraftSeekBarView
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyTrimmed
import kotlin.jvm.JvmOverloads

/**
 * The view displaying the overdraft available section
 */
class OverdraftAvailableView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = OverdraftAvailableDelegateBinding.inflate(LayoutInflater.from(context), this)

    private var seekbarData: OverdraftSeekBarData? = null

    /**
     * Null until setListener runs. The wrapper built in init reads this field on every callback,
     * so replacing the listener later takes effect without rebinding the seek bar.
     */
    private var listener: OverdraftSeekBarView.ValueChangedListener? = null

    init {
        val seekBarListener = object : OverdraftSeekBarView.ValueChangedListener {
            override fun onValueBelowLimit() {
                listener?.onValueBelowLimit()
            }

            override fun onValueChanged(value: Int) {
                listener?.onValueChanged(value)
            }

            override fun onValueCommitted(value: Int) {
                listener?.onValueCommitted(value)
            }
        }

        binding.overdraftChangeDispoLimitSeekBar.onOverdraftSeekBarValueChangedListener = seekBarListener
    }

    fun setData(overdraftAvailAbleData: OverdraftAvailableData) {
        binding.overdraftActiveLimitAmount.text = overdraftAvailAbleData.overdraftActiveLimitAmount
        binding.overdraftActiveLimitAmount.setBlurModeEnabled(overdraftAvailAbleData.discreetModeEnabled)
        seekbarData = overdraftAvailAbleData.overdraftSeekbarData

        // The !! cannot fail here, because overdraftSeekbarData is a non-null property that was
        // just assigned.
        val usedDispo = seekbarData!!.usedDispo
        val maxLimit = seekbarData!!.maxLimit
        val actualLimit = seekbarData!!.actualLimit

        // Currency units per seek bar notch: 100 when the limit is above 500, otherwise 50. A
        // limit of exactly 500 therefore uses 50.
        val maxValue = if (maxLimit > 500) 100 else 50
        binding.overdraftChangeDispoLimitSeekBar.maxValue = maxValue
        // Ceiling division, so the top notch covers the full limit. For example, 1250 with step
        // 100 gives 12 + 1 = 13, while 400 with step 50 gives exactly 8.
        val maxSeekBarProgress = (maxLimit / maxValue + if ((maxLimit % maxValue) != 0) 1 else 0)
        binding.overdraftChangeDispoLimitSeekBar.binding.seekBar.max = maxSeekBarProgress

        // The current limit is rounded up the same way, so 730 with step 100 lands on notch 8.
        val actualLimitSeekBarProgress = (actualLimit / binding.overdraftChangeDispoLimitSeekBar.maxValue +
            if ((actualLimit % binding.overdraftChangeDispoLimitSeekBar.maxValue) != 0) 1 else 0)
        binding.overdraftChangeDispoLimitSeekBar.binding.seekBar.progress = actualLimitSeekBarProgress
        binding.overdraftChangeDispoLimitSeekBar.lastValue = actualLimitSeekBarProgress

        // The used amount is fractional. secondaryProgress rounds it down, while the view's own
        // progress below rounds it up, so 250.5 with step 100 gives 2 and 3.
        binding.overdraftChangeDispoLimitSeekBar.binding.seekBar.secondaryProgress = (
            usedDispo / binding.overdraftChangeDispoLimitSeekBar.maxValue
        ).toInt()

        binding.overdraftChangeDispoLimitSeekBar.progress =
            (usedDispo / binding.overdraftChangeDispoLimitSeekBar.maxValue).toInt() +
            if ((usedDispo % binding.overdraftChangeDispoLimitSeekBar.maxValue) != 0f) 1 else 0

        binding.overdraftChangeDispoLimitSeekBar.binding.minValueText.text =
            0.0.formatCurrencyTrimmed()
        // The maximum label is blurred in discreet mode, like the active amount, while the zero
        // minimum label is never blurred.
        binding.overdraftChangeDispoLimitSeekBar.binding.maxValueText.run {
            text = maxLimit.toDouble().formatCurrencyTrimmed()
            setBlurModeEnabled(overdraftAvailAbleData.discreetModeEnabled)
        }

        binding.overdraftChangeDispoLimitSeekBar.isVisible = true
    }

    fun setListener(listener: OverdraftSeekBarView.ValueChangedListener) {
        this.listener = listener
    }
}
