/*
 * Click listener for a step screen. Code 0 sends the clicked view to the next-step handler, and
 * every other code to the back handler. Both go through the screen's static entry points.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class StepClickListener implements View.OnClickListener {
    public final int action;
    public final StepScreen stepScreen;

    public StepClickListener(StepScreen stepScreen, int action) {
        this.action = action;
        this.stepScreen = stepScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StepScreen.invokeOnStepNext(this.stepScreen, view);
                return;
            default:
                StepScreen.invokeOnStepBack(this.stepScreen, view);
                return;
        }
    }
}
