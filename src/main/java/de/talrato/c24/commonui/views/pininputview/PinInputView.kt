/*
 * Composes a four-digit PIN entry from a hidden InvisibleEditText that holds the real text and
 * four PinInputElementView cells that mirror it. Styled attributes set the title, cell colours,
 * masking and whether a show/hide toggle appears. Text changes go to a PinInputTextWatcher built
 * with this view. updateAreas copies each character into its cell and masks or unmasks it.
 * moveFocusTo highlights one cell and, when the index passes the last cell, can invoke
 * onPinEnteredListener. setError shows or hides the text below the cells, clears the PIN on error
 * and marks every cell.
 */
package de.talrato.c24.commonui.views.pininputview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.PinInputViewBinding
import de.talrato.c24.commonui.extensions.ViewVisibilityRunner

class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = PinInputViewBinding.inflate(LayoutInflater.from(context), this)

    private var titleText: String = ""
    /**
     * Both colours default to the same value; attributes may override either one.
     */
    private var defaultColor = ContextCompat.getColor(context, R.color.backgroundBox)
    private var focusedColor = ContextCompat.getColor(context, R.color.backgroundBox)
    var hasError = false
    private var maskingEnabled = true
    private var passwordToggleEnabled = true
    /**
     * Runtime show/hide state: it starts as the inverse of maskingEnabled and is flipped by the
     * password toggle.
     */
    private var maskDisabled = false
    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the
     * onPinEnteredListener property.
     */
    @JvmName("applyOnPinEnteredListener")
    fun setOnPinEnteredListener(value: ((CharSequence) -> Unit)?) {
        onPinEnteredListener = value
    }

    var onPinEnteredListener: ((CharSequence) -> Unit)? = null

    /**
     * The array order is the digit order, and its size of four matches the hidden input's length
     * filter.
     */
    val areas = arrayOf(
        binding.area1,
        binding.area2,
        binding.area3,
        binding.area4
    )

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        if (attrs != null) {
            // Attribute indices: 4 is the title, 1 the focused colour, 0 the default colour, 2
            // masking and 3 the toggle. Without attrs, the defaults above remain.
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.carouselAttrs)
            titleText = typedArray.getString(4) ?: ""
            focusedColor = typedArray.getColor(1, focusedColor)
            defaultColor = typedArray.getColor(0, defaultColor)
            maskingEnabled = typedArray.getBoolean(2, true)
            passwordToggleEnabled = typedArray.getBoolean(3, true)
            typedArray.recycle()
        }
        maskDisabled = !maskingEnabled
        binding.title.text = titleText

        binding.hiddenInput.addTextChangedListener(PinInputTextWatcher(this))

        // Tapping the PIN area or any cell focuses the hidden input, so typing always reaches it.
        val onClickListener = View.OnClickListener {
            binding.hiddenInput.requestFocus()
        }

        binding.pinArea.setOnClickListener(onClickListener)
        areas.forEach { area ->
            area.maskingEnabled = maskingEnabled
            area.focusedColor = focusedColor
            area.defaultColor = defaultColor
            area.setOnClickListener(onClickListener)
        }

        binding.passwordToggle.apply {
            visibility = if (maskingEnabled && passwordToggleEnabled) VISIBLE else GONE
            setOnClickListener {
                // Turning the mask on masks every cell with no delay. Turning it off runs
                // updateAreas with maskDisabled true, which resets every cell's input type so the
                // digits show.
                maskDisabled = !maskDisabled
                val mask = !maskDisabled
                if (mask) {
                    areas.forEach { it.scheduleMasking(false) }
                } else {
                    updateAreas(binding.hiddenInput.text ?: "", false)
                }
                binding.passwordToggle.setImageResource(if (mask) R.drawable.design_ic_visibility else R.drawable.design_ic_visibility_off)
                // Every blinking indicator is hidden after a toggle.
                areas.forEach { it.indicator.visibility = GONE }
            }
        }

        // Every focus change first unhighlights all cells. Gaining focus with all four digits
        // entered highlights only the last cell.
        binding.hiddenInput.setOnFocusChangeListener { _, hasFocus ->

            areas.forEach { area -> area.focused = false }

            if (hasFocus) {
                if (binding.hiddenInput.text?.length == 4) {
                    binding.area4.focused = true //set focus to last field if pin has been inserted correctly and focus is gained
                }
            }
        }

        // Assigning focused also runs each cell's updateAppearance, so the initial colours and
        // hints are applied.
        areas.forEach { area -> area.focused = false }
    }

    private fun setErrorStateToChildren(error: Boolean) {
        areas.forEach { area -> area.error = error }
    }

    fun addTextWatcher(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        // The listener is added alongside the internal PinInputTextWatcher, not instead of it.
        binding.hiddenInput.addTextChangedListener(TextChangedCallbackWatcher(listener))
    }

    fun focusInput() {
        binding.hiddenInput.requestFocus()
        // The flag is set after requestFocus so applyPendingFocus shows the keyboard now if the
        // window has focus, or on its next window-focus gain.
        binding.hiddenInput.pendingFocus = true
        binding.hiddenInput.applyPendingFocus()
    }

    fun moveFocusTo(index: Int, submit: Boolean) {
        areas.forEachIndexed { i, area ->
            area.focused = i == index
        }
        // Index 0..3 highlights that cell. Index 4 first unhighlights all cells, then either
        // submits and leaves them all unhighlighted, or re-highlights the last cell. Any other
        // index just unhighlights all cells.
        if (index == areas.size) {
            if (submit) {
                onPinEnteredListener?.invoke(binding.hiddenInput.editableText)
                areas[areas.size - 1].focused = false
            } else {
                areas[areas.size - 1].focused = true
            }
        }
    }

    /**
     * Only the hidden input loses focus; super is not called.
     */
    override fun clearFocus() {
        binding.hiddenInput.clearFocus()
    }

    /**
     * Example: "12" puts "1" and "2" into cells 0 and 1, masking them (after the delay if animate
     * is true) unless maskDisabled. Cells 2 and 3 are emptied and unmasked. Characters beyond the
     * fourth are ignored.
     */
    fun updateAreas(text: CharSequence, animate: Boolean) {
        areas.forEachIndexed { i, element ->
            if (i < text.length) {
                element.text = text[i].toString()
                if (!maskDisabled) {
                    element.scheduleMasking(animate)
                } else {
                    element.resetInputType()
                }
            } else {
                element.text = ""
                element.resetInputType()
            }
        }
    }

    val editableText: CharSequence
        get() = binding.hiddenInput.editableText

    /**
     * Never null in practice, since toString always returns a string.
     */
    val text: String?
        get() = editableText.toString()

    val input: EditText
        get() = binding.hiddenInput

    /**
     * The enabled state lives on the hidden input; this layout's own flag is left untouched.
     */
    override fun isEnabled(): Boolean {
        return binding.hiddenInput.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        binding.hiddenInput.isEnabled = enabled
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
        binding.hiddenInput.setOnEditorActionListener(l)
    }

    /**
     * A String argument selects this overload; null clears the hidden input without calling
     * updateAreas directly.
     */
    fun setText(text: String?) {
        if (text != null) {
            binding.hiddenInput.setText(text)
            updateAreas(text, false)
        } else {
            binding.hiddenInput.setText("")
        }
    }

    fun setText(text: CharSequence?) {
        // Masking is scheduled with no delay before the text changes; the cells' text is not
        // updated here directly.
        if (maskingEnabled && !maskDisabled) {
            areas.forEach { it.scheduleMasking(false) }
        }
        binding.hiddenInput.setText(text)
    }

    /** The error text shown under the areas (null while no error is shown); setting it calls [setError]. */
    var error: String?
        get() = if (hasError) binding.errorText.text?.toString() else null
        @JvmName("setErrorText") set(value) = setError(value)

    /**
     * A non-null text sets hasError, shows the message, clears the PIN so it must be re-entered
     * and marks every cell red. Null hides the message and clears the cells' error state.
     * Visibility changes are posted via ViewVisibilityRunner.
     */
    fun setError(errorText: String?) {
        val errorTextView = binding.errorText
        if (errorText != null) {
            hasError = true
            errorTextView.text = errorText
            errorTextView.post(ViewVisibilityRunner(true, errorTextView))
            binding.hiddenInput.setText("")
            errorTextView.clearFocus()
        } else {
            hasError = false
            errorTextView.post(ViewVisibilityRunner(false, errorTextView))
        }
        setErrorStateToChildren(hasError)
    }

    fun setError(@StringRes errorTextId: Int) {
        // The resource id is resolved to a string and passed to setError(String?).
        val errorText = context.getString(errorTextId)
        setError(errorText)
    }

    companion object {
        /** The default style attribute, as in the other views of this package. */
        const val DEFAULT_VALUE = 0
    }
}
