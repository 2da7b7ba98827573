/*
 * Click listener for the alternative method fragment's toggle controls. Action 0 calls the
 * toggle-on handler and 1 the toggle-off handler. Any other value calls the switch handler. Each
 * handler is the fragment's static entry point and receives the clicked view.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final AlternativeMethodFragment alternativeMethodFragment;

    public ToggleClickListener(AlternativeMethodFragment alternativeMethodFragment, int action) {
        this.action = action;
        this.alternativeMethodFragment = alternativeMethodFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlternativeMethodFragment.invokeOnToggleOn(this.alternativeMethodFragment, view);
                return;
            case 1:
                AlternativeMethodFragment.invokeOnToggleOff(this.alternativeMethodFragment, view);
                return;
            default:
                AlternativeMethodFragment.invokeOnToggleSwitch(this.alternativeMethodFragment, view);
                return;
        }
    }
}
