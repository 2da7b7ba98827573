/*
 * Sends a dialog button click to either the action handler or the back handler, passing the
 * dialog, context, clicked view and activity.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class VideoLiveStreamDialogClickListener
        implements View.OnClickListener
{

    /**
     * Parameter order selects behavior. Context before dialog sets kind 1, which calls
     * onDialogBackClick; the other constructor, with dialog before context, sets kind 0 and calls
     * onDialogActionClick. Swapping two arguments at a call site changes the handler.
     */
    public VideoLiveStreamDialogClickListener(Activities_VideoLiveStreamActivity_Super activity, Context context, Dialog dialog)
    {
        kind = 1;
        this.activity = activity;
        this.context = context;
        this.dialog = dialog;
    }

    public VideoLiveStreamDialogClickListener(Activities_VideoLiveStreamActivity_Super activity, Dialog dialog, Context context)
    {
        kind = 0;
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onDialogActionClick(dialog, context, view, activity);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.onDialogBackClick(dialog, context, view, activity);
            return;
        }
    }

    public final Activities_VideoLiveStreamActivity_Super activity;
    public final Context context;
    public final Dialog dialog;
    public final int kind;
}
