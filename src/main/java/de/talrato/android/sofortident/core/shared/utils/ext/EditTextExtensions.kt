/*
 * Wraps single TextWatcher phases in lambda helpers and adds helpers for a length limit and cursor
 * placement. Each watcher helper adds a new watcher that forwards the text of one phase, with null
 * passed on as an empty string. Calling a helper twice registers two watchers, and none of them
 * are ever removed.
 */
package de.talrato.android.sofortident.core.shared.utils.ext

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

fun android.widget.EditText.afterTextChanged(func: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            func(editable?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

fun android.widget.EditText.beforeTextChanged(func: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Receives the text as it was before the pending edit, not the new text.
            func(s?.toString() ?: "")
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

/**
 * Replaces any existing LengthFilter and keeps all other filters; a max of 0 or less leaves the
 * filters untouched, so it cannot remove a limit.
 */
fun EditText.maxLength(max: Int) {
    if (max > 0) {
        val currentFilters = filters.filter { it !is InputFilter.LengthFilter }.toMutableList()
        currentFilters.add(InputFilter.LengthFilter(max))
        filters = currentFilters.toTypedArray()
    }
}

fun android.widget.EditText.onTextChanged(func: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            func(s?.toString() ?: "")
        }
    })
}

fun android.widget.EditText.selectEnd() {
    try {
        // If setSelection throws, the cursor is set at the end directly on the text's selection
        // spans instead.
        setSelection(text.length)
    } catch (ex: IndexOutOfBoundsException) {
        Selection.setSelection(text, text.length)
    }
}
