/*
 * Turns toolbar close and back clicks on the message screen into a send: the edit text's content,
 * with whitespace normalized, goes to the view model's sendMessage together with the fragment's
 * navigation delegate. Info and search clicks do nothing.
 */
package de.talrato.c24.pages.profile.messagecenter.message;

import androidx.appcompat.widget.AppCompatEditText;

import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.databinding.ChatFragmentBinding;

public final class MessageToolbarListener implements C24ToolbarView.ToolbarListener {

    public final MessageFragment fragment;
    public final ChatFragmentBinding binding;

    public MessageToolbarListener(MessageFragment fragment, ChatFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        AppCompatEditText editText = binding.messageEditText;
        // A missing edit text passes null to normalizeWhitespace, so that helper decides what is
        // sent then.
        fragment.getViewModel().sendMessage(fragment.getNavigationDelegate(), ButtonsKt.normalizeWhitespace(editText != null ? editText.getText() : null));
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }
}
