/*
 * Click listener for a document page screen. Action 0 forwards the clicked view to the tap
 * handler, and every other action goes to the swipe handler, even though both arrive as plain
 * clicks.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final int action;
    public final DocumentPageScreen documentPageScreen;

    public PageClickListener(DocumentPageScreen documentPageScreen, int action) {
        this.action = action;
        this.documentPageScreen = documentPageScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DocumentPageScreen.invokeOnPageTapped(this.documentPageScreen, view);
                return;
            default:
                DocumentPageScreen.invokeOnPageSwiped(this.documentPageScreen, view);
                return;
        }
    }
}
