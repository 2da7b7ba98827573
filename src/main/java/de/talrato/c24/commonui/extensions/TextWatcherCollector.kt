/*
 * Attaches a ChannelTextWatcher that feeds the producer channel, then suspends until the channel
 * closes. At that point RemoveTextWatcherAction removes the watcher from the EditText.
 */
package de.talrato.c24.commonui.extensions

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun TextWatcherCollector(channel: ProducerScope<CharSequence>, editText: EditText) {
    val textWatcher = ChannelTextWatcher(channel)
    editText.addTextChangedListener(textWatcher)
    val removeTextChangedListenerAction = RemoveTextWatcherAction(editText, textWatcher)
    channel.awaitClose(removeTextChangedListenerAction)
}
