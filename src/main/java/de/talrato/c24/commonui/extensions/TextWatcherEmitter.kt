/*
 * Emits the EditText's current text once to the collector, suspending until the collector accepts
 * it.
 */
package de.talrato.c24.commonui.extensions

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

suspend fun TextWatcherEmitter(collector: FlowCollector<CharSequence>, editText: EditText) {
    collector.emit(editText.text)
}
