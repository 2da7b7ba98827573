/*
 * Camera state listener that ScanOverlay installs on the fragment. It acts on camera activation
 * and errors and ignores the other callbacks. On activation it resets the torch flag, shows the
 * torch button and wires its click and icon updates only when the camera supports a torch, then
 * sets a region of interest over the middle of the view if the overlay is resumed. On error it
 * logs the cause and builds a dialog whose message depends on the exception type. The dialog is
 * shown at once if the overlay is started or resumed; otherwise it is stored for
 * OverlayLifecycleListener.onResume to show.
 */
package com.microblink.blinkid.fragment.overlay;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.components.ErrorDialogFactory;
import com.microblink.blinkid.fragment.overlay.components.IconUpdater;
import com.microblink.blinkid.fragment.overlay.components.TorchButtonListener;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.fragment.overlay.verification.VerificationListener;
import com.microblink.blinkid.geometry.Rectangle;
import com.microblink.blinkid.hardware.camera.AutofocusUnsupportedException;
import com.microblink.blinkid.hardware.camera.CameraResolutionException;
import com.microblink.blinkid.licence.exception.LicenceLockedException;
import com.microblink.blinkid.licence.exception.RemoteLicenceCheckException;
import com.microblink.blinkid.recognition.NativeRecognizerException;
import com.microblink.blinkid.recognition.RecognizerStatusException;
import com.microblink.blinkid.secured.CameraControl;
import com.microblink.blinkid.util.Logger2;
import com.microblink.blinkid.view.CameraOverlayView;
import com.microblink.blinkid.view.NotSupportedReason;
import com.microblink.blinkid.view.ExtendedCameraStateListener;

import de.c24.bankapp.R;

public final class OverlayCallbacks implements ExtendedCameraStateListener {

    public final ScanOverlay fragment;

    public OverlayCallbacks(ScanOverlay fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCameraReset() {
        // do nothing
    }

    @Override
    public final void onCameraActive() {
        // The overlay's hintComponent holds the torch flag, the button and the view. If it has no
        // view, the torch handling is skipped entirely.
        TorchControl torchControl = fragment.hintComponent;
        CameraOverlayView cameraView = torchControl.recognitionView;
        if (cameraView != null) {
            // The old flag is kept only to decide below whether to notify the verification
            // listener. After activation the torch is treated as off.
            boolean wasTorchOn = torchControl.torchOn;
            torchControl.torchOn = false;
            CameraControl cameraControl = cameraView.cameraControl;
            boolean torchSupported;
            // With no camera control there is no torch, so the button is hidden.
            if (cameraControl != null) {
                torchSupported = cameraControl.isTorchSupported();
            } else {
                torchSupported = false;
            }
            ImageView torchButton = torchControl.icon;
            if (torchButton != null) {
                if (torchSupported) {
                    torchButton.setVisibility(View.VISIBLE);
                } else {
                    torchButton.setVisibility(View.GONE);
                }
            }
            // The click listener and the icon update are attached only when a torch exists.
            // Posting IconUpdater to the icon runs it later on the view's message queue, not
            // inside this callback.
            if (torchSupported) {
                View clickTarget = torchControl.icon;
                if (clickTarget != null) {
                    clickTarget.setOnClickListener(new TorchButtonListener(torchControl));
                }
                View iconTarget = torchControl.icon;
                if (iconTarget != null) {
                    iconTarget.post(new IconUpdater(torchControl));
                }
            }
            VerificationListener verificationListener = torchControl.verificationListener;
            // The listener is notified only on a real change. If the torch was already off, no
            // event is sent; otherwise the listener receives false.
            if (verificationListener != null && wasTorchOn) {
                verificationListener.onTorchStateChanged(torchControl.torchOn);
            }
        }
        // initial regions of interest for camera scan
        if (fragment.state == LifecycleState2.RESUMED) {
            // Regions are set only while the overlay is resumed. An activation in any other state
            // leaves them as they were.
            CameraOverlayView overlayView = fragment.recognitionView;
            // Rectangle holds x, y, width and height, while RectF takes left, top, right and
            // bottom. So (0.33, 0.33, 0.33, 0.33) becomes left 0.33, top 0.33, right 0.66, bottom
            // 0.66.
            Rectangle rectangle = new Rectangle(0.33f, 0.33f, 0.33f, 0.33f);
            overlayView.regionsOfInterest = new RectF[]{new RectF(rectangle.getX(), rectangle.getY(),
                    rectangle.getWidth() + rectangle.getX(), rectangle.getHeight() + rectangle.getY())};
            overlayView.regionsOfInterestChanged = true;
            overlayView.applyRegionsOfInterest();
        }
    }

    @Override
    public final void onCameraPreviewStarted() {

    }

    @Override
    public final void onCameraInactive() {
        // do nothing
    }

    @Override
    public final void onFocusAreasChanged(Rect[] focusAreas) {
        // do nothing
    }

    @Override
    public final void onMeteringAreasChanged(Rect[] meteringAreas) {
        // do nothing
    }

    @Override
    public final void onError(Throwable e) {
        // Without a fragment or activity there is nothing to host a dialog, so the error is only
        // logged as a warning. OverlayLifecycleListener.onDestroy clears fragment, so errors that
        // arrive after destroy take this path.
        if (fragment.fragment != null && fragment.fragment.getActivity() != null) {
            AlertDialog errorDialog;
            // The factory instance is used only as the first argument to Logger2.error. The
            // dialogs come from its static method.
            ErrorDialogFactory dialogFactory = new ErrorDialogFactory();
            FragmentActivity activity = fragment.fragment.getActivity();
            // Every branch gives its dialog this same ErrorExitRunnable, which carries e.
            ErrorExitRunnable exitUndertaker = new ErrorExitRunnable(this, e);
            String title = activity.getString(R.string.mb_warning_title);
            // The type checks run in this order and the first match chooses the message.
            // Resolution, native recognizer, link, autofocus and security errors are also logged.
            if (e instanceof CameraResolutionException) {
                Logger2.error(dialogFactory, e, "Camera resolution too low!");
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_feature_unsupported_device));
            } else if (e instanceof NativeRecognizerException) {
                Logger2.error(dialogFactory, e, "There was an error starting a native recognizer. Reason: {}", e.getMessage());
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_error_initializing));
            } else if (e instanceof UnsatisfiedLinkError) {
                Logger2.error(dialogFactory, e, "Native library not loaded!");
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_error_initializing));
            } else if (e instanceof AutofocusUnsupportedException) {
                Logger2.error(dialogFactory, e, "Autofocus required, but not supported!");
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_feature_unsupported_autofocus));
            } else if (e instanceof RecognizerStatusException) {
                // A recognizer status error maps its NotSupportedReason to a message and is not
                // logged. The three device-related reasons share one message, and for any reason
                // not listed msg stays null and is passed on as it is.
                NotSupportedReason errorCode = ((RecognizerStatusException) e).errorCode;
                String msg = null;
                switch (errorCode) {
                    case INVALID_OR_MISSING_LICENSE:
                        msg = activity.getString(R.string.mb_invalid_license);
                        break;
                    case UNSUPPORTED_ANDROID_VERSION:
                        msg = activity.getString(R.string.mb_feature_unsupported_android_version);
                        break;
                    case UNSUPPORTED_PROCESSOR_ARCHITECTURE:
                    case NO_CAMERA:
                    case BLACKLISTED_DEVICE:
                        msg = activity.getString(R.string.mb_feature_unsupported_device);
                        break;
                    case CUSTOM_UI_FORBIDDEN:
                        msg = activity.getString(R.string.mb_custom_ui_forbidden);
                        break;

                }
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, msg);
            } else if (e instanceof SecurityException) {
                Logger2.error(dialogFactory, e, "Camera permission not given!");
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_camera_not_allowed));
            } else if (e instanceof LicenceLockedException) {
                // Both licence exceptions use an empty title instead of the warning title, and
                // neither is logged.
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, "", activity.getString(R.string.mb_licence_locked));
            } else if (e instanceof RemoteLicenceCheckException) {
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, "", activity.getString(R.string.mb_licence_check_failed));
            } else {
                // Any other throwable falls back to the camera-not-ready message.
                errorDialog = ErrorDialogFactory.createErrorDialog(activity, exitUndertaker, title, activity.getString(R.string.mb_camera_not_ready));
            }

            // The dialog is stored first and cleared only if it is shown now. In CREATED or
            // DESTROYED it stays pending until OverlayLifecycleListener.onResume shows it. Because
            // onPause sets STARTED, a paused overlay also shows the dialog at once.
            fragment.dialog = errorDialog;
            if (fragment.state == LifecycleState2.RESUMED || fragment.state == LifecycleState2.STARTED) {
                errorDialog.show();
                fragment.dialog = null;
            }

        } else {
            Logger2.warn(this, "RecognizerRunnerFragment or Activity is null");
        }
    }
}
