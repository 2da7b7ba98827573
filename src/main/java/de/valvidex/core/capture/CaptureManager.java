/*
 * Wraps a camera capture controller built from an activity, a lifecycle owner and a preview view,
 * and keeps the requested front and back camera flags beside the controller's settings. The
 * constructor creates the controller with a settings object whose brightness starts at 1,
 * registers itself for callbacks, and initializes the controller with the front flag from
 * cameraResult and the back camera off. Later flag changes go through applyFlags, which
 * reconfigures an already initialized controller or initializes it otherwise. hasChanged compares
 * a requested brightness and flag pair against the stored state.
 */
package de.valvidex.core.capture;

import android.app.Activity;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.DataCenter;

/**
 * Controls the camera capture through a {@link BaseCaptureController}.
 */
public class CaptureManager implements BaseCaptureController.CaptureCallbacks {

    public final Object lock;
    public CaptureListener listener;
    public final BaseCaptureController controller;
    public final CaptureSettings settings;
    public final DataCenter captureData;
    public boolean frontEnabled;
    public boolean backEnabled;
    public SessionState sessionState;

    /**
     * Creates the capture controller, registers this instance for its callbacks and initializes it.
     */
    public CaptureManager(Activity contextObject, LifecycleOwner app, PreviewView previewView, DataCenter captureData, boolean cameraResult) {
        this.captureData = captureData;
        this.frontEnabled = cameraResult;
        this.backEnabled = false;
        lock = new Object();
        settings = new CaptureSettings();
        settings.brightness = 1;
        controller = BaseCaptureController.create(app, contextObject, previewView, settings);
        controller.setCallbacks(this);
        controller.initialize(cameraResult, false);
    }

    public void setRunning(boolean start) {
        if (controller != null) {
            controller.setRunning(start);
        }
    }

    /**
     * Method to determine if the cameras have started or not
     * @return {@link Boolean} True if the cameras are running
     */
    public boolean isRunning() {
        if (controller != null) {
            return controller.isRunning();
        } else {
            return false;
        }
    }

    /**
     * Stores the flags first, then reconfigures or initializes depending on isInitialized, so one
     * call covers both first setup and later changes.
     */
    public void applyFlags(boolean front, boolean back) {
        this.frontEnabled = front;
        this.backEnabled = back;
        if (controller.isInitialized()) {
            controller.reconfigure(front, back);
        } else {
            controller.initialize(front, back);
        }
    }

    /**
     * True when any of the three values differs. Example: with brightness 1, front true and back
     * false, hasChanged(1, true, false) is false and hasChanged(1, true, true) is true.
     */
    public final boolean hasChanged(int targetBrightness, boolean targetFront, boolean targetBack) {
        return settings.brightness != targetBrightness || frontEnabled != targetFront || backEnabled != targetBack;
    }

    public interface CaptureListener {
    }
}
