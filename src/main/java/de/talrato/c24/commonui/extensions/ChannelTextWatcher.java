/*
 * Bridges an Android TextWatcher to a coroutine channel: every text change sends the full current
 * text into the given SendChannel, while the before and after callbacks do nothing.
 */
package de.talrato.c24.commonui.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.SendChannel;

public final class ChannelTextWatcher implements TextWatcher {
    public final SendChannel channel;

    public ChannelTextWatcher(SendChannel<? super CharSequence> channel) {
        this.channel = channel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // offer does not suspend, and its boolean result is ignored. A text that the channel
        // cannot take at once is simply not delivered.
        this.channel.offer(charSequence);
    }
}
