/*
 * Forwards commands to the capture and preview screens shown in one activity. Each method looks
 * its screen up through the activity and acts only when that screen exists and reports itself
 * visible, so a call made while the screen is absent does nothing. The position, size, corner and
 * transform fields are held for callers, and no method here reads them.
 */
package de.valvidex.core.ui.views;

import android.view.View;

import de.valvidex.ai.websocket.Corners;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.component.IDnowLottieFlashLight;
import de.valvidex.core.ui.main.CaptureScreen;
import de.valvidex.core.ui.main.HeaderUpdateTask;
import de.valvidex.core.ui.main.PreviewScreen;
import de.valvidex.core.util.SessionConfig;

public class ActivityViewUpdater {

    public IDnowActivity activity;

    public int offsetY;
    public int offsetX;
    public int width;
    public int height;

    public Corners corners;

    public double rotation, scaleX, scaleY, alpha;

    public ActivityViewUpdater(IDnowActivity activity) {
        this.activity = activity;
    }

    public void showSessionInfo(SessionState sessionState) {
        CaptureScreen captureScreen = CaptureScreen.find(activity);
        if (captureScreen != null && captureScreen.isVisible()) {
            // Writes 12 into the progress field and passes the same 12 with the current step to
            // updateProgress before the state is shown. The instructions are hidden and the header
            // shown only after that.
            captureScreen.progress = 12;
            captureScreen.updateProgress(captureScreen.currentStep, 12);
            captureScreen.showSessionState(sessionState);
            captureScreen.setInstructionsVisible(false);
            captureScreen.updateHeaderVisibility(true);
        }
    }

    public void setLoadingVisible(boolean visible) {
        // The SessionConfig flag decides which screen is touched. When it is set, the preview
        // overlay is hidden whatever the argument says, so setLoadingVisible(true) still gives
        // GONE. When it is not set, the capture overlay follows the argument.
        if (SessionConfig.getInstance().isEnabledL()) {
            PreviewScreen previewScreen = PreviewScreen.find(activity);
            if (previewScreen != null && previewScreen.isVisible() && previewScreen.overlayView != null) {
                previewScreen.overlayView.setVisibility(View.GONE);
            }
        } else {
            CaptureScreen captureScreen = CaptureScreen.find(activity);
            if (captureScreen != null && captureScreen.isVisible()) {
                captureScreen.setOverlayVisible(visible);
            }
        }
    }

    public void updateOnUiThread(boolean visible) {
        CaptureScreen captureScreen = CaptureScreen.find(activity);

        if (captureScreen != null && captureScreen.isVisible()) {
            // The header change is posted through the screen's own activity so it runs on the UI
            // thread. A screen with no attached activity gets nothing posted.
            if (captureScreen.getActivity() != null) {
                captureScreen.getActivity().runOnUiThread(new HeaderUpdateTask(captureScreen, visible));
            }
        }
    }

    public void setFlashlightOn(boolean enabled) {
        CaptureScreen captureScreen = CaptureScreen.find(activity);
        if (captureScreen != null && captureScreen.isVisible()) {
            IDnowLottieFlashLight flashLight = captureScreen.flashLight;
            if (flashLight != null) {
                if (!enabled) {
                    flashLight.turnOff();
                } else {
                    flashLight.turnOn();
                }
            }
        }
    }
}
