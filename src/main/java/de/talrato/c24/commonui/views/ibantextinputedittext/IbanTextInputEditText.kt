package de.talrato.c24.commonui.views.ibantextinputedittext

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText

import de.talrato.c24.commonui.helper.IbanTextWatcher

/**
 * A [TextInputEditText] that adds an [IbanTextWatcher] for IBAN input.
 */
class IbanTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * The watcher is kept so it can be detached on disable; null means none is attached.
     */
    private var textWatcher: IbanTextWatcher? = IbanTextWatcher()

    init {
        textWatcher?.let(::addTextChangedListener)
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabling detaches the watcher, so the text is not reformatted while the field is
        // disabled.
        if (!enabled && textWatcher != null) {
            textWatcher?.let(::removeTextChangedListener)
            textWatcher = null
        } else if (enabled && textWatcher == null) {
            // Enabling attaches a new watcher instance when none is attached, instead of reusing the removed one.
            val newTextWatcher = IbanTextWatcher()
            addTextChangedListener(newTextWatcher)
            textWatcher = newTextWatcher
        }

        super.setEnabled(enabled)
    }
}
