/*
 * Stores the normalized text in the shared reference just before each edit. AddressTextWatcher
 * holds the same reference, so in afterTextChanged it can tell whether the normalized content
 * actually changed.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.text.Editable
import android.text.TextWatcher
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import kotlin.jvm.internal.Ref

class PreviousTextWatcher(val previousText: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText.element = s.normalizeWhitespace()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        
    }

    override fun afterTextChanged(s: Editable) {
        
    }
}
