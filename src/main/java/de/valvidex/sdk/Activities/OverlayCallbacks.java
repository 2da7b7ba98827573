/*
 * Serves three callback interfaces from one object whose untyped target is cast per method.
 * onMessage picks its cast by kind. onResult and onSuccess ignore kind and cast the target to an
 * image uploader and to Activities_VideoLiveStreamActivity_Super$74. A target of any other type
 * makes that method throw a ClassCastException.
 */
package de.valvidex.sdk.Activities;

import android.widget.TextView;

import de.valvidex.sdk.Activities.callbacks.PrepareCustomMessageCallback;
import de.valvidex.sdk.Activities.callbacks.StartCallback;
import de.valvidex.sdk.Activities.callbacks.UploadScreenshotCallback;
import de.valvidex.sdk.views.ESignatureOverlayView;

public final class OverlayCallbacks
        implements StartCallback, PrepareCustomMessageCallback, UploadScreenshotCallback
{

    public OverlayCallbacks(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMessage(String s)
    {
        switch(kind)
        {
        case 1: // '\001'
            Activities_VideoLiveStreamActivity_Super.setMessageText((TextView)target, s);
            return;

        // Every kind other than 1, including 0, treats the target as an e-signature overlay and
        // sets its header message.
        default:
            ((ESignatureOverlayView)target).setSigningTextViewHeaderMessage(s);
            return;
        }
    }

    @Override
    public final void onResult()
    {
        Activities_VideoLiveStreamActivity_Super.ImageUploader.onUploadResult((Activities_VideoLiveStreamActivity_Super.ImageUploader)target);
    }

    @Override
    public final void onSuccess()
    {
        Activities_VideoLiveStreamActivity_Super$74.hideHelperAndConnect((Activities_VideoLiveStreamActivity_Super$74)target);
    }

    public final int kind;
    public final Object target;
}
