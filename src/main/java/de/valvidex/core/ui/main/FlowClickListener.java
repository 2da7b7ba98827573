/*
 * Click listener for the result screen. Action code 0 routes the click to the continue handler,
 * and every other code to the retry handler. Both are called statically with the screen and the
 * clicked view.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class FlowClickListener implements View.OnClickListener {
    public final int action;
    public final ResultScreen resultScreen;

    public FlowClickListener(ResultScreen resultScreen, int action) {
        this.action = action;
        this.resultScreen = resultScreen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ResultScreen.invokeOnFlowContinue(this.resultScreen, view);
                return;
            default:
                ResultScreen.invokeOnFlowRetry(this.resultScreen, view);
                return;
        }
    }
}
