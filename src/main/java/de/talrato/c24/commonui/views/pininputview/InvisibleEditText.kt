/*
 * An effectively invisible numeric text field, limited to four characters, whose caret is held at
 * the end of the text. Its text is transparent, tiny and uncursored, and its background is
 * transparent. Showing the soft keyboard can be deferred: callers set pendingFocus and call
 * applyPendingFocus. If the window has no focus yet, the flag survives and onWindowFocusChanged
 * retries the request.
 */
package de.talrato.c24.commonui.views.pininputview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import de.c24.bankapp.R

class InvisibleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The limit is enforced by the LengthFilter set in init; for example, pasting six digits keeps
     * only the first four.
     */
    val maxLength = 4
    /**
     * Set by callers before applyPendingFocus; cleared once the window has focus.
     */
    var pendingFocus = false

    init {
        isCursorVisible = false
        textSize = 5f
        setTextColor(context.resources.getColor(R.color.transparent))
        setBackgroundResource(R.color.transparent)
        inputType = InputType.TYPE_CLASS_NUMBER

        setSelectAllOnFocus(false)
        setTextIsSelectable(false)

        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.also {
            // Any caret or selection not collapsed at the end, such as a tap placing the caret at
            // 1 in "123", is moved back to the end. setSelection calls this method again with
            // matching values, and that second call reaches super.
            if (selStart != it.length || selEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // This completes a keyboard request that was made while the window lacked focus.
        applyPendingFocus()
    }

    /**
     * Applies the focus when it's focused and the view has a pending focus.
     */
    fun applyPendingFocus() {
        // Without window focus nothing happens and pendingFocus stays true for the next
        // window-focus change.
        if (hasWindowFocus() && pendingFocus) {
            if (isFocused) {
                post { context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, 0) }
            }
            // Cleared even when the view is not focused, so a stale request will not show the
            // keyboard later.
            pendingFocus = false
        }
    }
}
