/*
 * Wraps one of two static UI routines of the video live stream activity as a Runnable: the update
 * for kind 0 and the reset for any other kind. It runs on whatever thread executes it.
 */
package de.valvidex.sdk.Activities;

public final class VideoLiveStreamRunnable
        implements Runnable
{

    public VideoLiveStreamRunnable(Activities_VideoLiveStreamActivity_Super activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.runUiUpdate(activity);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.runUiReset(activity);
            return;
        }
    }

    public final Activities_VideoLiveStreamActivity_Super activity;
    public final int kind;
}
