/*
 * Forwards a click together with one extra argument to a static handler chosen by kind, casting
 * the argument to that handler's type.
 */
package de.valvidex.sdk.Activities;

import android.view.View;
import android.widget.EditText;

import de.valvidex.sdk.util.Util_PhotoDataHolder;

public final class VideoLiveStreamTaggedClickListener
        implements View.OnClickListener
{

    public VideoLiveStreamTaggedClickListener(Activities_VideoLiveStreamActivity_Super activity, Object argument, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view)
    {
        // Kind 0 expects document images, 1 a String, and any other kind an EditText. A mismatched
        // argument throws a ClassCastException on click, while a null argument passes every cast.
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_Super.onDocumentImagesClick(activity, (Util_PhotoDataHolder.DocumentImages)argument, view);
            return;

        case 1: // '\001'
            Activities_VideoLiveStreamActivity_Super.onMessageClick(activity, (String)argument, view);
            return;

        default:
            Activities_VideoLiveStreamActivity_Super.onInputSubmitClick(activity, (EditText)argument, view);
            return;
        }
    }

    public final Activities_VideoLiveStreamActivity_Super activity;
    public final int kind;
    public final Object argument;
}
