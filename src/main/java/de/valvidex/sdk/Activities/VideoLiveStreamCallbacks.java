/*
 * Connects four callback interfaces to static handlers on the video live stream activity.
 * onFailure and onMessage forward to the activity whatever the kind, while onResult is the one
 * method whose target depends on kind.
 */
package de.valvidex.sdk.Activities;

import de.valvidex.sdk.Activities.callbacks.IdentificationFailedCallback;
import de.valvidex.sdk.Activities.callbacks.PrepareCustomMessageCallback;
import de.valvidex.sdk.Activities.callbacks.RequestVideoChatCallback;
import de.valvidex.sdk.Activities.callbacks.SigningCanceledCallback;
import de.valvidex.sdk.network.RetrofitError;

public final class VideoLiveStreamCallbacks
        implements SigningCanceledCallback, IdentificationFailedCallback, PrepareCustomMessageCallback, RequestVideoChatCallback
{

    public VideoLiveStreamCallbacks(Activities_VideoLiveStreamActivity_Super activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(RetrofitError err, String msg)
    {
        // The error and message pass through untouched, so null values reach onCallbackFailure as
        // they are.
        Activities_VideoLiveStreamActivity_Super.onCallbackFailure(activity, err, msg);
    }

    @Override
    public final void onMessage(String s)
    {
        Activities_VideoLiveStreamActivity_Super.onCustomMessage(activity, s);
    }

    @Override
    public final void onResult()
    {
        // Kind 0 reports a canceled signing; any other kind, for example 1, calls the general
        // result handler.
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onSigningCanceledResult(activity);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.onCallbackResult(activity);
            return;
        }
    }

    public final Activities_VideoLiveStreamActivity_Super activity;
    public final int kind;
}
