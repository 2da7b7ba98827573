/*
 * Drives the camera overlay for a two-sided document scan. createOverlayView inflates the layout,
 * resolves texts and drawables, and wires the back button, the torch view and a ViewfinderManager.
 * It must run before the camera and scan callbacks that read those fields. onCameraStarted and
 * onScanFinished post a SplashRunnable for the front or back side, which hides and rewrites the
 * instructions, then a delayed ShowTextDelayedRunnable that later reveals them.
 * setTorchEnabled(true) shows the glare message and restarts GlareTimer, which hides it again when
 * it finishes. All of this is posted on one main-looper Handler, which onPause clears along with
 * the timer.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.AbstractOverlayTexts;
import com.microblink.blinkid.fragment.overlay.blinkid.OverlayController;
import com.microblink.blinkid.fragment.overlay.blinkid.OverlayMessage;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleType;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingController;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleLabels;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;
import com.microblink.blinkid.view.viewfinder.managers.ViewfinderManager;

import de.c24.bankapp.R;

public final class DocumentVerificationOverlay implements OverlayController {

    /**
     * Holds every string the overlay shows; if it is null when the view is created,
     * createOverlayView fills it from DocumentVerificationTexts.
     */
    public DocumentVerificationState state;

    /**
     * Also controls the torch container: when false, both the back button and the torch are
     * hidden.
     */
    public final boolean showBackButton;
    public final View.OnClickListener backListener;
    public final int styleAttr;
    /**
     * Bound to the main looper so every posted runnable touches views on the UI thread; GlareTimer
     * posts through it too.
     */
    public final Handler handler;
    /**
     * Holds this overlay so its finish callback can reach glareMessageView and handler.
     */
    public final GlareTimer glareTimer;

    /**
     * These view fields stay null until createOverlayView runs; torchButton also stays null when
     * showBackButton is false.
     */
    public TextView instructionsView;
    public TextView glareMessageView;
    public ImageView torchButton;
    public DocumentVerificationStyledAttributes attributes;
    public ViewfinderManager viewfinderManager;

    public DocumentVerificationOverlay(final boolean showBackButton,
                                       @NonNull final DocumentVerificationState state,
                                       @StyleRes final int styleAttr,
                                       @Nullable final View.OnClickListener backListener) {
        this.handler = new Handler(Looper.getMainLooper());
        this.glareTimer = new GlareTimer(this);
        this.showBackButton = showBackButton;
        this.state = state;
        this.styleAttr = styleAttr;
        this.backListener = backListener;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onPause() {
        // Drops every pending splash, text and glare runnable on this handler so none runs against
        // paused views; the timer is cancelled too so it cannot post a hide later.
        this.handler.removeCallbacksAndMessages(null);
        this.glareTimer.cancel();
    }

    @Override
    public void setTorchEnabled(final boolean b) {
        // Does nothing before the overlay view exists or when called with false. Cancelling and
        // then starting restarts the 1500 ms countdown, so repeated calls keep the message up; for
        // example, calls at 0 ms and 1000 ms leave it shown until about 2500 ms.
        if (this.glareMessageView != null && b) {
            this.glareTimer.cancel();
            this.handler.post(new ShowGlareRunnable(this));
            this.glareTimer.start();
        }
    }

    @Override
    public void setFlashEnabled(boolean b) {

    }

    @Override
    public OnboardingController getOnboardingInfo() {
        return null;
    }

    @Override
    public void setRecognizerListener(DetectionStatus recognitionState) {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ViewGroup createOverlayView(final FragmentActivity parentContext,
                                       final RecognitionView parentView) {
        // Fallback when no state was passed in: the fourteen strings are passed by position, so
        // this order must match the DocumentVerificationState constructor parameters.
        if (this.state == null) {
            final AbstractOverlayTexts overlayTexts = new DocumentVerificationTexts(parentContext);
            this.state = new DocumentVerificationState(
                    overlayTexts.getText(DocumentVerificationTextKey.FRONT_SIDE_INSTRUCTIONS),
                    overlayTexts.getText(DocumentVerificationTextKey.BACK_SIDE_INSTRUCTIONS),
                    overlayTexts.getText(DocumentVerificationTextKey.FRONT_SIDE_SPLASH),
                    overlayTexts.getText(DocumentVerificationTextKey.BACK_SIDE_SPLASH),
                    overlayTexts.getText(DocumentVerificationTextKey.NOT_MATCHING_SIDES_TITLE),
                    overlayTexts.getText(DocumentVerificationTextKey.NOT_MATCHING_SIDES_MESSAGE),
                    overlayTexts.getText(DocumentVerificationTextKey.DATA_MISMATCH_TITLE),
                    overlayTexts.getText(DocumentVerificationTextKey.DATA_MISMATCH_MESSAGE),
                    overlayTexts.getText(DocumentVerificationTextKey.UNSUPPORTED_DOC_TITLE),
                    overlayTexts.getText(DocumentVerificationTextKey.UNSUPPORTED_DOC_MESSAGE),
                    overlayTexts.getText(DocumentVerificationTextKey.RECOGNITION_TIMEOUT_TITLE),
                    overlayTexts.getText(DocumentVerificationTextKey.RECOGNITION_TIMEOUT_MESSAGE),
                    overlayTexts.getText(DocumentVerificationTextKey.RETRY_BUTTON),
                    overlayTexts.getText(DocumentVerificationTextKey.GLARE_MESSAGE));
        }

        // The styled drawables are resolved only here, so onCameraStarted, onScanFinished and
        // createAnimator depend on this method having run first.
        this.attributes = new DocumentVerificationStyledAttributes(parentContext, this.styleAttr);
        //noinspection ConstantConditions
        final ViewGroup overlay = (ViewGroup) parentContext.getLayoutInflater()
                .inflate(R.layout.mb_blinkid_verification_document_camera_overlay, parentView, false);
        this.instructionsView = overlay.findViewById(R.id.documentScanInstructions);
        (this.glareMessageView = overlay.findViewById(R.id.tvGlareMessage)).setText(this.state.glareMessage);
        final ImageView backButtonView = overlay.findViewById(R.id.defaultBackButton);
        // When the button is shown and backListener is null, clicks fall back to
        // BackPressListener, which calls onBackPressed on the host activity.
        if (!this.showBackButton) {
            backButtonView.setVisibility(View.GONE);
        } else {
            backButtonView.setImageDrawable(this.attributes.backButtonDrawable);
            backButtonView.setVisibility(View.VISIBLE);
            backButtonView.setOnClickListener(this.backListener != null ? this.backListener : new BackPressListener(parentContext));
        }
        final View torchContainer = overlay.findViewById(R.id.torchContainer);
        // The torch follows showBackButton too. When it is shown, the top margin spacer is hidden
        // if the layout has one, and the torch button is looked up inside its container.
        if (!this.showBackButton) {
            torchContainer.setVisibility(View.GONE);
            this.torchButton = null;
        } else {
            final View viewfinderMarginTop = overlay.findViewById(R.id.viewfinderMarginTop);
            if (viewfinderMarginTop != null) {
                viewfinderMarginTop.setVisibility(View.GONE);
            }
            this.torchButton = torchContainer.findViewById(R.id.defaultTorchButton);
        }
        final ViewfinderShapeView viewfinderShape = overlay.findViewById(R.id.viewfinderRectangle);
        final TextView cardMessageView = overlay.findViewById(R.id.tvCardMessage);
        final ImageView cardIconView = overlay.findViewById(R.id.ivCardIcon);
        // Groups the shape, message and icon views that the splash and delayed-text runnables
        // drive.
        this.viewfinderManager = new ViewfinderManager(viewfinderShape, cardMessageView, cardIconView);
        // The layout was inflated with attachToRoot false, so this call is what places it in the
        // recognition view.
        parentView.addOverlayView(overlay, false);
        return overlay;
    }

    @Override
    public ReticleLabels getDefaultReticle() {
        // Built from the data-mismatch title and message plus the shared retry text.
        return new ReticleLabels(this.state.dataMismatchTitle, this.state.dataMismatchMessage, this.state.retryButton);
    }

    @Override
    public void setReticleUi(ReticleType reticleType) {

    }

    @Override
    public ReticleLabels getErrorReticle() {
        // Built from the not-matching-sides title and message plus the shared retry text.
        return new ReticleLabels(this.state.notMatchingSidesTitle, this.state.notMatchingSidesMessage, this.state.retryButton);
    }

    @Override
    public void onPermissionResult(int[] permissions, FragmentActivity parentContext) {

    }

    @Override
    public void setStateListener(OverlayMessage overlayMessage) {
    }

    @Override
    public void onCameraStarted() {
        // Front side: the splash is posted at once, and the instructions can come back only after
        // the 1500 ms post fires. Both values read here assume createOverlayView has set
        // attributes.
        this.handler.post(new SplashRunnable(this, this.state.frontSideSplash, this.attributes.frontSplashDrawable, this.state.frontSideInstructions, this.attributes.frontTextDrawable));
        this.handler.postDelayed(new ShowTextDelayedRunnable(this), 1500);
    }

    @Override
    public void onCameraStopped() {

    }

    @Override
    public long getTimeout() {
        return 0L;
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public ReticleLabels getDetectedReticle() {
        // Built from the recognition-timeout title and message plus the shared retry text.
        return new ReticleLabels(this.state.recognitionTimeoutTitle, this.state.recognitionTimeoutMessage, this.state.retryButton);
    }

    @Override
    public ReticleLabels getSuccessReticle() {
        // Built from the unsupported-document title and message plus the shared retry text.
        return new ReticleLabels(this.state.unsupportedDocTitle, this.state.unsupportedDocMessage, this.state.retryButton);
    }

    @Override
    public void onScanFinished() {
        // Same sequence for the back side, with a shorter 1000 ms wait before the instructions are
        // restored.
        this.handler.post(new SplashRunnable(this, this.state.backSideSplash, this.attributes.backSplashDrawable, this.state.backSideInstructions, this.attributes.backTextDrawable));
        this.handler.postDelayed(new ShowTextDelayedRunnable(this), 1000);
    }

    @Override
    public TorchControl createAnimator(RecognitionView parentView) {
        TorchControl torchAnimator = new TorchControl();
        // Binds the torch on and off drawables to torchButton, which is null when the torch
        // container was hidden.
        torchAnimator.bind(torchButton, parentView, this.attributes.torchOnDrawable, this.attributes.torchOffDrawable);
        return torchAnimator;
    }

}
