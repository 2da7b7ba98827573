/*
 * Routes a click on the result screen to the primary handler for kind 0 and to the secondary
 * handler for every other kind, passing the stored activity and the view.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

public final class ResultClickListener
        implements View.OnClickListener
{

    public ResultClickListener(Activities_ResultActivity activity, int kind)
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
            Activities_ResultActivity.onPrimaryButtonClick(activity, view);
            return;

        default:
            Activities_ResultActivity.onSecondaryButtonClick(activity, view);
            return;
        }
    }

    public final Activities_ResultActivity activity;
    public final int kind;
}
