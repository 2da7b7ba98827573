/*
 * Click handler for the confirming button of a ConfirmationScreen popup: it logs an analytics
 * event, asks FragmentNavigator to open ConfirmationScreen on the popup's host activity, then
 * reports true to the popup's listener if one is set.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.util.AnalyticsHelper;

public class AbortPopupYesListener implements View.OnClickListener {

    public final ConfirmationScreen popup;

    public AbortPopupYesListener(ConfirmationScreen popup) {
        this.popup= popup;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.recordEvent2("Abort_popup yes cancel");
        // The host activity is cast to the base activity type the navigator takes, and navigation
        // is requested before the listener is told the result.
        FragmentNavigator.openFragment((IDnowBaseActivity) popup.getActivity(), ConfirmationScreen.class);

        if(popup.listener!=null){
            popup.listener.onResult(true, popup.activity);
        }
    }
}
