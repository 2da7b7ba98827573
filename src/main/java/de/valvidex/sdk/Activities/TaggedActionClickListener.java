/*
 * Dispatches a click to one of four static handlers, casting the single Object target to the type
 * that handler expects. Kind and target type must agree: kind 0 needs a $73 instance, 1 a $8
 * instance, 2 a Dialog, and any other value a Context. Otherwise the click throws a
 * ClassCastException.
 */
package de.valvidex.sdk.Activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class TaggedActionClickListener
        implements View.OnClickListener
{

    public TaggedActionClickListener(Object target, int i)
    {
        kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super$73.hideConsentAndShowChat((Activities_VideoLiveStreamActivity_Super$73)target, view);
            return;

        case 1: // '\001'
            Activities_VideoLiveStreamActivity_Super$8.confirmWaitAndReturnClick((Activities_VideoLiveStreamActivity_Super$8)target, view);
            return;

        case 2: // '\002'
            Activities_VideoLiveStreamActivity_Super.onDismissDialogClick((Dialog)target, view);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.onContextClick((Context)target, view);
            return;
        }
    }

    public final int kind;
    public final Object target;
}
