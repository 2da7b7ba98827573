/*
 * Forwards a view click to one of six static dialog handlers on
 * Activities_VideoLiveStreamActivity_Super, chosen by kind. The Dialog and Context captured at
 * construction are passed along with the view.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DialogContextClickListener
        implements View.OnClickListener
{

    public DialogContextClickListener(Context context, Dialog dialog, int k)
    {
        kind = k;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same fields, so
     * either gives the same behavior for a given kind.
     */
    public DialogContextClickListener(Dialog dialog, Context context, int k)
    {
        kind = k;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onDialogPositiveClick(dialog, context, view);
            return;

        case 1: // '\001'
            Activities_VideoLiveStreamActivity_Super.onDialogNegativeClick(dialog, context, view);
            return;

        case 2: // '\002'
            Activities_VideoLiveStreamActivity_Super.onDialogCloseClick(dialog, context, view);
            return;

        case 3: // '\003'
            Activities_VideoLiveStreamActivity_Super.onDialogRetryClick(dialog, context, view);
            return;

        case 4: // '\004'
            Activities_VideoLiveStreamActivity_Super.onDialogConfirmClick(dialog, context, view);
            return;

        // Kind 5 and any value outside 0 to 4, including negatives, fall through to the dismiss
        // handler.
        default:
            Activities_VideoLiveStreamActivity_Super.onDialogDismissClick(dialog, context, view);
            return;
        }
    }

    public final Context context;
    public final Dialog dialog;
    public final int kind;
}
