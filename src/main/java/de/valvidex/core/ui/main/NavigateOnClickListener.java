/*
 * Click handler that sends the photo fragment's host activity back to step 0 through showStep,
 * passing the activity itself as the first argument. If the fragment is detached or hosted by
 * another activity type, the click does nothing.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowBaseActivity;

public class NavigateOnClickListener implements View.OnClickListener {

    public final PhotoFragment fragment;

    public NavigateOnClickListener(PhotoFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();

        if(activity instanceof IDnowActivity) {
            IDnowBaseActivity idNowActivity = ((IDnowActivity)activity);
            idNowActivity.showStep(idNowActivity, 0);
        }

    }

}
