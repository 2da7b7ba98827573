/*
 * A single shared click listener that cancels the dialog it is attached to, whichever button was
 * pressed.
 */
package de.talrato.c24.sso.pages.auth.intro;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
