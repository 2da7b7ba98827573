/*
 * Routes a button click to one of two static handlers of Activities_BeforeStartingActivity, chosen
 * by the kind fixed at construction.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

public final class BeforeStartingClickListener
        implements View.OnClickListener
{

    public BeforeStartingClickListener(Activities_BeforeStartingActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch(kind)
        {
        case 0: // '\0'
            Activities_BeforeStartingActivity.onPrimaryButtonClick(activity, view);
            return;

        // Any kind other than 0, such as 1 or -1, goes to the secondary handler.
        default:
            Activities_BeforeStartingActivity.onSecondaryButtonClick(activity, view);
            return;
        }
    }

    public final Activities_BeforeStartingActivity activity;
    public final int kind;
}
