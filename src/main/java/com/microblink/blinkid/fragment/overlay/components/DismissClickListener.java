/*
 * Handles a dialog button press by dismissing the dialog, if one is passed, and then running the
 * stored action; which button was pressed is ignored.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final Runnable action;

    public DismissClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }

        action.run();
    }
}
