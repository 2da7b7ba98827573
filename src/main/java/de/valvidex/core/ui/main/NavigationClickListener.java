/*
 * Click listener for a navigation screen whose action code picks the direction. Code 0 forwards
 * the click to the back handler, and every other code to the forward handler. Each is called
 * statically with the screen and the view.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final NavigationScreen navigationScreen;

    public NavigationClickListener(NavigationScreen navigationScreen, int action) {
        this.action = action;
        this.navigationScreen = navigationScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NavigationScreen.invokeOnNavigateBack(this.navigationScreen, view);
                return;
            default:
                NavigationScreen.invokeOnNavigateForward(this.navigationScreen, view);
                return;
        }
    }
}
