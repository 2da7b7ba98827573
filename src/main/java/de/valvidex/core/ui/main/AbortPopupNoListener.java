/*
 * Click handler for the negative button of a ConfirmationScreen popup: it logs an analytics event
 * and, when a result listener is set, reports false along with the popup's activity.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.util.AnalyticsHelper;

public class AbortPopupNoListener implements View.OnClickListener {

    public final ConfirmationScreen popup;

    public AbortPopupNoListener(ConfirmationScreen popup) {
        this.popup= popup;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.recordEvent2("Abort_popup no");
        if(popup.listener!=null){
            popup.listener.onResult(false, popup.activity);
        }
    }
}
