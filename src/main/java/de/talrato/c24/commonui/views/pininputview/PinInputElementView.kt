/*
 * Renders one PIN digit cell: a card area, an edit text holding the digit and a blinking
 * indicator. Setting error or focused recomputes the background, text and hint colours, the
 * placeholder dot and the indicator visibility. Masking switches the input to a numeric-password
 * type after an optional delay. The maskScheduled flag prevents re-posting until resetInputType
 * restores the plain numeric type and clears the flag.
 */
package de.talrato.c24.commonui.views.pininputview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.PinInputSingleElementBinding
import de.talrato.c24.commonui.views.BlinkView
import java.util.concurrent.atomic.AtomicBoolean

class PinInputElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PinInputSingleElementBinding = PinInputSingleElementBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The two colours are defaults; the parent overwrites them per cell.
     */
    var defaultColor = Color.parseColor("#eaedf1")
    var focusedColor = Color.parseColor("#ebf3fa")
    /**
     * Only read by updateAppearance, so changing it takes effect on the next error or focus
     * change.
     */
    var maskingEnabled = true
    var error = false
        set(value) {
            field = value
            updateAppearance()
        }
    var focused = false
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * Used when masking with delay, so a typed digit stays visible for 250 ms before it is masked.
     */
    val maskDelay = 250L
    /**
     * True from scheduleMasking until resetInputType; while true, further scheduleMasking calls do
     * nothing.
     */
    private var maskScheduled = false
    /**
     * True only while applyMaskedInput changes the input type.
     */
    private val maskUpdating = AtomicBoolean(false)

    private val input: EditText get() = binding.input
    val indicator: BlinkView get() = binding.indicator

    var text: String
        get() {
            return binding.input.text.toString()
        }
        set(value) {
            binding.input.setText(value)
        }

    fun scheduleMasking(withDelay: Boolean) {
        if (maskScheduled) return
        maskScheduled = true
        // Returning here still leaves maskScheduled true, so nothing is posted until
        // resetInputType clears it.
        if (maskUpdating.get()) {
            return
        }
        // Posting on the input view means that even a zero delay runs later, on the message queue.
        binding.input.postDelayed({
            applyMaskedInput(this)
        }, if (withDelay) maskDelay else 0L)
    }

    fun updateAppearance() {
        binding.area.setCardBackgroundColor(if (focused) focusedColor else defaultColor)
        with(binding.input) {
            // An error turns both the text and the hint red; otherwise the text uses primaryBlue
            // and the hint fontSecondary.
            val textColorInt = if (this@PinInputElementView.error) R.color.stateError else R.color.primaryBlue
            val textColor = context.getColor(textColorInt)
            this.setTextColor(ColorStateList.valueOf(textColor))
            val colorInt = if (this@PinInputElementView.error) R.color.stateError else R.color.fontSecondary
            val hintTextColor = context.getColor(colorInt)
            this.setHintTextColor(ColorStateList.valueOf(hintTextColor))
        }
        // An empty, unfocused cell shows a dot placeholder when masking is on; a focused cell
        // shows no hint but shows its blinking indicator.
        binding.input.hint = if (maskingEnabled && !focused) "•" else ""
        indicator.visibility = if (focused) View.VISIBLE else View.GONE
    }

    /**
     * Makes the digit readable again and re-arms scheduleMasking.
     */
    fun resetInputType() {
        input.inputType = InputType.TYPE_CLASS_NUMBER
        maskScheduled = false
    }

    companion object {
        private fun applyMaskedInput(view: PinInputElementView) {
            view.maskUpdating.set(true)
            // The password variation displays the digit masked.
            view.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            view.maskUpdating.set(false)
        }
    }
}
