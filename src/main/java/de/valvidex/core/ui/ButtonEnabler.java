/*
 * Runnable that enables the main screen's primary button for the given activity;
 * FaceTecInitCallback posts it to the UI thread after SDK setup.
 */
package de.valvidex.core.ui;

import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.MainScreen;

public class ButtonEnabler implements Runnable {

    public final IDnowActivity activity;

    public ButtonEnabler(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainScreen mainScreen = MainScreen.fromActivity(activity);
        // Does nothing if no main screen or button exists yet.
        if(mainScreen != null) {
            IDnowPrimaryButton primaryButton = mainScreen.primaryButton;
            if(primaryButton != null) {
                primaryButton.setEnabled(true);
            }
        }
    }
}
