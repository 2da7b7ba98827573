/*
 * A text field built on TextInputLayout that fills itself from an inflated InputBinding and reads
 * its initial text and hint from XML attributes. configureEndIcon must be called to choose between
 * a password field, with a show/hide toggle, and a plain field with a clear-text icon. The
 * password toggle flips passwordHidden and then calls togglePasswordVisibility, which reads that
 * flag to pick the icon and the masking. The error display is driven by errorMessage together with
 * updateErrorState and setInputErrorTextVisible.
 */
package de.talrato.c24.commonui.views.inputview

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.InputBinding
import kotlin.jvm.JvmOverloads

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding already exists when init sets text and hint
     * through it.
     */
    private val binding = InputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shown by updateErrorState only when hasError is true; null shows no message even with error
     * enabled.
     */
    var errorMessage: String? = null
    /**
     * Renamed for the JVM because the onTextChangedCallback property already generates a setter
     * with this name and signature.
     */
    @JvmName("applyOnTextChangedCallback")
    fun setOnTextChangedCallback(value: () -> Unit) {
        onTextChangedCallback = value
    }

    var onTextChangedCallback: () -> Unit = EmptyCallback
    /**
     * Starts true, so the first togglePasswordVisibility call in configureEndIcon masks the text.
     */
    var passwordHidden = true

    init {
        // Index 2 supplies the text and index 0 the hint; an absent value gives null, which both
        // setters turn into an empty string.
        context.obtainStyledAttributes(attrs, StyleableIds.tooltipAttrs).run {
            text = getString(2)
            setHint(getString(0))
            recycle()
        }
    }

    fun configureEndIcon(isPassword: Boolean) {
        if (isPassword) {
            binding.layout.run {
                isEndIconVisible = true
                isEndIconCheckable = true
                endIconMode = END_ICON_PASSWORD_TOGGLE
                setEndIconDrawable(R.drawable.ic_eye_slash_signup)
                // Applies the current passwordHidden state right away, so the icon and masking
                // match the flag before any click.
                togglePasswordVisibility()
                setEndIconOnClickListener {
                    // The flag is flipped first, because togglePasswordVisibility reads it to
                    // choose the icon and transformation.
                    passwordHidden = !passwordHidden
                    togglePasswordVisibility()
                }
            }
            binding.inputText.run {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                transformationMethod = PasswordTransformationMethod()
                addTextChangedListener(InputViewCallbackWatcher(this@InputView))
            }
        } else {
            binding.layout.run {
                endIconMode = END_ICON_CLEAR_TEXT
                setEndIconDrawable(R.drawable.ic_delete_cross)
            }
            binding.inputText.run {
                inputType = InputType.TYPE_CLASS_TEXT
                addTextChangedListener(InputViewTextWatcher(this@InputView))
            }
        }
    }

    /**
     * The getter always returns a non-null String built from the field's current content, even
     * though the type allows null.
     */
    var text: String?
        get() = "${binding.inputText.text}"
        set(value) {
            binding.inputText.setText(value ?: "")
        }

    override fun getHint(): String? = "${binding.layout.hint}"

    fun setHint(hint: String?) {
        binding.layout.hint = hint ?: ""
    }

    /**
     * The true branch uses the normal error text appearance and the false branch uses the
     * ErrorTextZeroSize style; the error state itself is unchanged.
     */
    fun setInputErrorTextVisible(hasError: Boolean) = if (hasError) {
        binding.layout.setErrorTextAppearance(R.style.AppTheme_TextField_ErrorText)
    } else {
        binding.layout.setErrorTextAppearance(R.style.AppTheme_TextField_ErrorTextZeroSize)
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener?) =
        binding.inputText.setOnEditorActionListener(actionListener)

    fun setFocusKeyboardAction(imeOptions: Int) {
        binding.layout.nextFocusForwardId = imeOptions
    }

    /**
     * Hidden shows the slashed eye and masks the characters; visible shows the open eye and
     * removes the transformation.
     */
    internal fun togglePasswordVisibility() {
        if (passwordHidden) {
            binding.layout.setEndIconDrawable(R.drawable.ic_eye_slash_signup)
            binding.inputText.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.layout.setEndIconDrawable(R.drawable.ic_eye_signup)
            binding.inputText.transformationMethod = null
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        binding.inputText.setSelection(binding.inputText.length())
    }

    fun updateErrorState(hasError: Boolean) {
        // Clearing the error along with disabling it keeps a stale message from showing if error
        // is enabled again.
        binding.layout.isErrorEnabled = hasError
        binding.layout.error = if (hasError) errorMessage else null
    }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is applied.
         */
        private const val DEFAULT_VALUE = 0
    }
}
