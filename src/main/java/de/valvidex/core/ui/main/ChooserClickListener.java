/*
 * Click listener for a message fragment's two buttons. The action code chosen at construction
 * sends the click to the accept handler for 0, and to the dismiss handler for any other value. The
 * clicked view is passed through unchanged.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class ChooserClickListener implements View.OnClickListener {
    public final int action;
    public final MessageFragment2 messageFragment;

    public ChooserClickListener(MessageFragment2 messageFragment2, int action) {
        this.action = action;
        this.messageFragment = messageFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MessageFragment2.invokeOnMessageAccept(this.messageFragment, view);
                return;
            default:
                MessageFragment2.invokeOnMessageDismiss(this.messageFragment, view);
                return;
        }
    }
}
