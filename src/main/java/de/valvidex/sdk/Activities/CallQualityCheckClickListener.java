/*
 * Routes a click to the primary or secondary static handler of the call quality check, passing the
 * stored check and the clicked view.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

public final class CallQualityCheckClickListener
        implements View.OnClickListener
{

    public CallQualityCheckClickListener(Activities_VideoLiveStreamActivity_CallQualityCheck check, int kind)
    {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_VideoLiveStreamActivity_CallQualityCheck.onPrimaryButtonClick(check, view);
            return;

        // Every kind except 0 lands here, so a kind of 1, 2 or -5 selects the secondary button
        // handler.
        default:
            Activities_VideoLiveStreamActivity_CallQualityCheck.onSecondaryButtonClick(check, view);
            return;
        }
    }

    public final Activities_VideoLiveStreamActivity_CallQualityCheck check;
    public final int kind;
}
