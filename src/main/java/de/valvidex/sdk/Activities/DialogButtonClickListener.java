/*
 * Adapts dialog button presses to two static handlers, forwarding the DialogInterface and the
 * pressed button index unchanged.
 */
package de.valvidex.sdk.Activities;

import android.content.DialogInterface;

public final class DialogButtonClickListener
        implements android.content.DialogInterface.OnClickListener
{

    public DialogButtonClickListener(int k)
    {
        kind = k;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super$2.cancelDialog(dialogInterface, i);
            return;

        // Kinds other than 0 call ignoreDialog on Activities_VideoLiveStreamActivity_Super$39
        // instead of cancelDialog on $2.
        default:
            Activities_VideoLiveStreamActivity_Super$39.ignoreDialog(dialogInterface, i);
            return;
        }
    }

    public final int kind;
}
