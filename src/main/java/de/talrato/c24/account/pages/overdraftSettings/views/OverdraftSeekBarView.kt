/*
 * A compound view that inflates the overdraft seek bar layout into itself and passes the inner
 * seek bar's events to an OverdraftSeekBarChangeListener built from this view. Seek bar state is
 * kept on the view in internal fields, and an optional ValueChangedListener set from outside
 * receives the below-limit, changed and committed callbacks.
 */
package de.talrato.c24.account.pages.overdraftSettings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.account.databinding.OverdraftSeekbarBinding

class OverdraftSeekBarView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    attributeSetId: Int = 0,
) : ConstraintLayout(context, attributes, attributeSetId) {
    @JvmField
    internal val binding = OverdraftSeekbarBinding.inflate(LayoutInflater.from(context), this)
    var onOverdraftSeekBarValueChangedListener: ValueChangedListener? = null
    @JvmField
    internal var progress: Int = 0
    @JvmField
    internal var maxValue: Int = INITIAL_MAX_VALUE
    internal var lastValue: Int? = null

    init {
        // This runs after the binding field initializer above, so the seek bar already exists when
        // the listener is attached to it.
        OverdraftSeekBarChangeListener(this).also { binding.seekBar.setOnSeekBarChangeListener(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.seekBar.isEnabled = enabled
        // Only the inner seek bar is disabled while the whole view is dimmed to half opacity;
        // super.setEnabled is not called, so the layout's own enabled flag stays as it was.
        alpha = if (enabled) 1.0f else 0.5f
    }

    companion object {
        private const val INITIAL_MAX_VALUE = 50
    }

    interface ValueChangedListener {
        fun onValueBelowLimit()
        fun onValueChanged(value: Int)
        fun onValueCommitted(value: Int)
    }
}
