/*
 * Declares what a scan overlay must provide to its host. createOverlayView builds the overlay's
 * view over a RecognitionView. The overlay then receives lifecycle, camera, permission and scan
 * start and finish callbacks. It supplies ReticleLabels for four states: default, detected,
 * success and error. It also exposes a timeout, an onboarding controller, setters for a recognizer
 * listener and a state listener, and torch and flash switches. createAnimator returns a
 * TorchControl bound to a given RecognitionView.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleType;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingController;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleLabels;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognitionView;

/**
 * Controls the overlay drawn on top of a RecognitionView.
 */
public interface OverlayController {

    void setRecognizerListener(DetectionStatus listener);

    void onResume();

    void onPause();

    void onDestroy();

    long getTimeout();

    OnboardingController getOnboardingInfo();

    void onScanFinished();

    void onScanStarted();

    ViewGroup createOverlayView(FragmentActivity activity,
                                RecognitionView view);

    ReticleLabels getErrorReticle();

    ReticleLabels getDetectedReticle();

    ReticleLabels getSuccessReticle();

    ReticleLabels getDefaultReticle();

    void setStateListener(OverlayMessage listener);

    void onCameraStarted();

    void onPermissionResult(int[] grantedResults,
                            FragmentActivity activity);

    void onCameraStopped();

    void setReticleUi(ReticleType reticleType);

    void setTorchEnabled(boolean enabled);

    void setFlashEnabled(boolean enabled);

    TorchControl createAnimator(RecognitionView recognitionView);

    void onDetach();
}
