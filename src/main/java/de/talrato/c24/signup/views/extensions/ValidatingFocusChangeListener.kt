/*
 * Runs focusValidator on the EditText's text whenever the field loses focus, and hides the
 * container's end icon at that moment; the validator's Boolean result is not used.
 */
package de.talrato.c24.signup.views.extensions

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

internal class ValidatingFocusChangeListener(
    private val container: TextInputLayout,
    private val focusValidator: (String) -> Boolean,
    private val editText: EditText
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            // hasFocus is always false inside this branch, so this line hides the icon.
            container.isEndIconVisible = hasFocus
            focusValidator(editText.text.toString())
        }
    }
}
