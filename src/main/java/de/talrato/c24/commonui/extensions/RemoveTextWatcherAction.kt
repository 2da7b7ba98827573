/*
 * A callable that detaches the given ChannelTextWatcher from its EditText, used as the awaitClose
 * block.
 */
package de.talrato.c24.commonui.extensions

import android.widget.EditText

class RemoveTextWatcherAction(
    val editText: EditText,
    val textWatcher: ChannelTextWatcher,
) : () -> Unit {
    override fun invoke() {
        editText.removeTextChangedListener(textWatcher)
    }
}
