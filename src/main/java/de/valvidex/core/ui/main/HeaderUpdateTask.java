/*
 * Switches the capture screen's header between two modes. With visible true, it hides the step
 * header, shows the progress bar and uses the step-two header text. With false, it shows the step
 * header, hides the bar and shows the card-centring prompt, falling back to a built-in English
 * text.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import de.valvidex.core.util.NameResolver;

public class HeaderUpdateTask implements Runnable {

    public final CaptureScreen fragment;
    public final boolean visible;

    public HeaderUpdateTask(CaptureScreen fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        fragment.setStepHeaderVisible(!visible);

        if(visible){
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.headerText = NameResolver.getDisplayName("idnow.platform.securityfeature.v5.header.step2");
        }else{
            fragment.progressBar.setVisibility(View.GONE);
            fragment.headerText = NameResolver.getDisplayNameOrDefault("idnow.platform.securityfeature.v5.popup.message", "Center card in frame");
        }
        // The chosen text is kept in the fragment's headerText field as well as shown.
        fragment.headerView.setText(fragment.headerText);
    }
}
