/*
 * Routes touch events to one of three static handlers and returns the handler's boolean, which
 * tells Android whether the touch was consumed. Kind 0 goes to the live stream activity, and every
 * other kind goes to the overview check activity.
 */
package de.valvidex.sdk.Activities;

import android.view.MotionEvent;
import android.view.View;

public final class VideoLiveStreamTouchListener
        implements View.OnTouchListener
{

    public VideoLiveStreamTouchListener(int k)
    {
        kind = k;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch(kind)
        {
        case 0: // '\0'
            return Activities_VideoLiveStreamActivity_Super.onViewTouch(view, motionEvent);

        case 1: // '\001'
            return Activities_VideoOverviewCheckActivity.onPreviewTouch(view, motionEvent);

        default:
            return Activities_VideoOverviewCheckActivity.onOverlayTouch(view, motionEvent);
        }
    }

    public final int kind;
}
