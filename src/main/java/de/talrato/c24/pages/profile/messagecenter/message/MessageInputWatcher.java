/*
 * Enables the message submit button only while the input holds non-blank text and the view model
 * does not report sending as disabled. Only onTextChanged acts; the other two TextWatcher
 * callbacks are empty.
 */
package de.talrato.c24.pages.profile.messagecenter.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import de.talrato.c24.databinding.ChatFragmentBinding;

import kotlin.text.StringsKt;

public final class MessageInputWatcher implements TextWatcher {
    public final ChatFragmentBinding binding;
    public final MessageFragment fragment;

    public MessageInputWatcher(ChatFragmentBinding binding, MessageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        View submitButton = binding.submitButton;
        boolean enabled;
        // Null, empty or whitespace-only text, such as two spaces, disables the button whatever
        // the view model says.
        if (s != null && !StringsKt.isBlank(s)) {
            // This watcher reads the flag only on text changes, so a later change to it is picked
            // up here at the next keystroke.
            Boolean sendEnabled = fragment.getViewModel().getSendEnabled().getValue();
            // Only an explicit false disables sending; an unset state keeps it enabled
            enabled = true;
            if (sendEnabled == null ? false : !sendEnabled.booleanValue()) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        submitButton.setEnabled(enabled);
    }
}
