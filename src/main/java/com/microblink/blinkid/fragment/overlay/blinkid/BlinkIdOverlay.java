/*
 * Drives a camera screen that scans identity documents: it wires recognizers, camera settings and
 * feedback views into the recognition view, tracks which document side is being scanned, and
 * reacts to recognition results. The constructor builds feedback views and trackers from an
 * OverlayConfig. onCreated then attaches callbacks, applies camera settings, picks a reticle type,
 * builds the layout and creates torchControl, so it must run before the other lifecycle methods
 * that use them. The side field is shared state: restartFirstSide, scheduleScan and onStarted
 * branch on it, and prepareNextSide and resume post rescanTask only on the second side. Each
 * recognition update logs state changes through sessionFlowTracker and reports missing mandatory
 * fields. onScanningDone pauses scanning, may show a failure dialog, and then either captures a
 * high-resolution frame or posts a ScanDoneTask after the controller's timeout.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.HighResImages;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.RecognizerMode;
import com.microblink.blinkid.entities.recognizers.RecognizerState;
import com.microblink.blinkid.entities.recognizers.blinkbarcode.usdl.UsdlRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.BlinkIdRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.FieldSource;
import com.microblink.blinkid.entities.recognizers.blinkid.BlinkIdResult;
import com.microblink.blinkid.entities.recognizers.blinkid.documentface.DocumentFaceRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.FieldType;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.ProcessingStatus;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognitionModeFilter;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.RecognizerCallbackReceiver;
import com.microblink.blinkid.entities.recognizers.blinkid.idbarcode.IdBarcodeRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallbackHolder;
import com.microblink.blinkid.fragment.OverlayHost;
import com.microblink.blinkid.fragment.overlay.BaseOverlay;
import com.microblink.blinkid.fragment.overlay.RecognizerSelector;
import com.microblink.blinkid.fragment.overlay.SessionFlowTracker;
import com.microblink.blinkid.fragment.overlay.Side;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.MandatoryFieldType;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleType;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleUi;
import com.microblink.blinkid.fragment.overlay.components.TorchCallback;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.fragment.overlay.components.debug.DebugOverlay;
import com.microblink.blinkid.fragment.overlay.components.debug.DebugTextListener;
import com.microblink.blinkid.fragment.overlay.components.feedback.AnimatedDotsFeedback;
import com.microblink.blinkid.fragment.overlay.components.feedback.DetectionFeedback;
import com.microblink.blinkid.fragment.overlay.components.feedback.FeedbackView;
import com.microblink.blinkid.fragment.overlay.components.feedback.StaticCharsFeedback;
import com.microblink.blinkid.fragment.overlay.components.settings.ImmutableCameraSettings;
import com.microblink.blinkid.fragment.overlay.reticle.DialogStrings;
import com.microblink.blinkid.intent.IntentTransferableBundle;
import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.points.DetectionMode;
import com.microblink.blinkid.recognition.RecognitionStatus;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.recognition.callback.BaseRecognitionProcessCallback;
import com.microblink.blinkid.secured.LicenseState;
import com.microblink.blinkid.secured.SessionLog;
import com.microblink.blinkid.view.CameraOverlayView;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.recognition.ScanResultListener;

import de.c24.bankapp.R;

public final class BlinkIdOverlay extends BaseOverlay {
    public int attemptCount;
    /**
     * Current document side: createBundle uses it to pick the recognizers, scheduleScan and
     * onStarted branch on it, and second-side timers are posted only while it is SECOND_SIDE.
     */
    public Side side;
    public final HighResImages highResImages;
    public final RecognizerSelector recognizerSelector;
    public final RecognitionCallback recognitionCallback;
    /**
     * Timer posted on the handler after secondSideTimeoutMs while on the second side; pause,
     * onPaused and the result paths of onScanningDone remove it, so a paused or finished scan
     * leaves no pending rescan.
     */
    public final RescanTask rescanTask;
    public final RecognizerCallbacks recognizerCallbacks;
    public final OverlayController controller;
    public final OverlayConfig config;
    public final RecognizerSetup recognizerSetup;
    public final FeedbackView feedback;
    /**
     * Counts consecutive MandatoryFieldMissing updates and holds the controller that shows the
     * missing-field messages.
     */
    public final MandatoryFieldTracker mandatoryFieldTracker;
    public final FeedbackView mrzFeedback;
    public final SessionFlowTracker sessionFlowTracker;
    /**
     * Null when the controller supplies no reticle view, so any use of it must check for null
     * first.
     */
    public final ReticleUi reticleUi;

    /**
     * Only wires objects together; the view, handler and torch control are not touched until
     * onCreated. The selector gets the bundle and image source here because onCreated and
     * restartFirstSide build side-specific bundles from them. Throws IllegalStateException when
     * the two field-type enums differ in size.
     */
    public BlinkIdOverlay(@NonNull OverlayConfig config, @NonNull ScanResultListener scanResultListener, @NonNull OverlayController controller) {
        super(scanResultListener);
        this.attemptCount = 0;
        this.side = Side.FIRST_SIDE;
        this.highResImages = new HighResImages();
        this.recognizerSelector = new RecognizerSelector();
        this.recognitionCallback = new RecognitionCallback(this);
        this.rescanTask = new RescanTask(this);
        // One RecognizerCallbacks instance is created here and later handed to every recognizer in
        // onCreated, so all recognizer events reach this overlay through the same event handler.
        this.recognizerCallbacks = new RecognizerCallbacks(new RecognizerEventHandler(this));
        this.controller = controller;
        this.config = config;
        this.recognizerSetup = new RecognizerSetup();
        this.recognizerSelector.bundle = config.recognizerBundle;
        this.recognizerSelector.imageSource = config.imageFormat;
        FeedbackView feedbackView;
        // STATIC_CHARS and ANIMATED_DOTS get their own views; any other display mode gets
        // FeedbackView.EMPTY, which keeps feedback non-null so later clear and setHostOrientation
        // calls need no null check.
        switch (config.feedbackStyle) {
            case STATIC_CHARS:
                feedbackView = new StaticCharsFeedback();
                break;
            case ANIMATED_DOTS:
                feedbackView = new AnimatedDotsFeedback();
                break;
            default:
                feedbackView = FeedbackView.EMPTY;
                break;
        }
        this.feedback = feedbackView;
        this.mandatoryFieldTracker = new MandatoryFieldTracker(controller);
        // MandatoryFieldType must stay parallel to FieldType; adding a value to one enum without
        // the other makes every construction of this overlay throw.
        if (MandatoryFieldType.values().length != FieldType.values().length) {
            throw new IllegalStateException("Number of mandatory field types must be equal to number of field types!");
        }
        if (config.showMrzDetection) {
            this.mrzFeedback = new DetectionFeedback(DetectionMode.MRTD_DETECTION);
        } else {
            this.mrzFeedback = FeedbackView.EMPTY;
        }
        // Recognizers are resolved through the selector first, so the instanceof checks see the
        // recognizer that is actually used. Image upload is switched on only for single-side and
        // multi-side BlinkID recognizers, and only when the license grants the upload right.
        Recognizer[] recognizers = getRecognizers(config.recognizerBundle);
        if (RightsManager.isAllowed(Right.ALLOW_IMAGE_UPLOAD)) {
            for (Recognizer recognizer : recognizers) {
                if (recognizer instanceof BlinkIdSingleSideRecognizer) {
                    ((BlinkIdSingleSideRecognizer) recognizer).enableImageUpload();
                }
                if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                    ((BlinkIdMultiSideRecognizer) recognizer).enableImageUpload();
                }
            }
        }
        this.sessionFlowTracker = new SessionFlowTracker();
        // The reticle timeout from the config reaches the reticle UI only when the controller has
        // a reticle view.
        if (controller.getReticleView() != null) {
            this.reticleUi = new ReticleUi(this, controller.getReticleView(), config.reticleTimeoutMs);
        } else {
            this.reticleUi = null;
        }
    }

    /**
     * Must run before the other lifecycle callbacks: it installs callbacks, camera settings and
     * the layout, and it creates torchControl, which onResumed dereferences without a null check.
     */
    @Override
    public final void onCreated(OverlayHost host) {
        super.onCreated(host);
        // Both callback interfaces receive the same recognizerCallbacks object; a recognizer that
        // implements both interfaces gets it set twice.
        for (Recognizer recognizer : getRecognizers(this.config.recognizerBundle)) {
            if (recognizer instanceof ClassifierCallbackHolder) {
                ((ClassifierCallbackHolder) recognizer).setClassifierCallback(this.recognizerCallbacks);
            }
            if (recognizer instanceof RecognizerCallbackReceiver) {
                ((RecognizerCallbackReceiver) recognizer).setRecognizerCallback(this.recognizerCallbacks);
            }
        }
        // The view's first bundle comes from the current side, which the constructor has set to
        // FIRST_SIDE.
        recognitionView.setRecognizerBundle(this.recognizerSelector.createBundle(this.side));
        recognitionView.setHighResFrameCaptureEnabled(this.config.highResFrameCapture);
        CameraOverlayView cameraOverlayView = this.recognitionView;
        OverlayConfig overlayConfig = this.config;
        ImmutableCameraSettings immutableCameraSettings = overlayConfig.componentSettings;
        // Every camera option is copied one to one from the config's component settings before
        // scanning starts.
        cameraOverlayView.setOptimizeCameraForNearScan(immutableCameraSettings.optimizeForNearScan);
        cameraOverlayView.setCameraType(immutableCameraSettings.cameraType);
        cameraOverlayView.setAspectMode(immutableCameraSettings.scaleMode);
        cameraOverlayView.setPreviewZoomScale(immutableCameraSettings.zoom);
        cameraOverlayView.setRequestedSurfaceViewForCameraDisplay(immutableCameraSettings.surfaceType);
        cameraOverlayView.setVideoResolutionPreset(immutableCameraSettings.videoResolution);
        cameraOverlayView.setForceUseLegacyCamera(immutableCameraSettings.forceLegacyCamera);
        cameraOverlayView.setPinchToZoomAllowed(immutableCameraSettings.pinchToZoomAllowed);
        // All recognition metadata goes through one MetadataCallbacks object: points, quads and
        // detections each get a separate DetectionListener bound to this overlay, while
        // recognition results go to the shared recognitionCallback.
        MetadataCallbacks callbacks = new MetadataCallbacks();
        callbacks.pointsDetectionCallback = new DetectionListener(this);
        callbacks.quadDetectionCallback = new DetectionListener(this);
        callbacks.recognitionCallback = this.recognitionCallback;
        callbacks.imageCallback = overlayConfig.imageOptions;
        callbacks.detectionCallback = new DetectionListener(this);
        callbacks.statusCallback = new OverlayCallbackDispatcher(this.controller, 3);
        // Each feedback object may return no view; only non-null views are added, and the MRZ
        // detection view is added before the general feedback view.
        View createView = this.mrzFeedback.createView(this.recognitionView, callbacks);
        if (createView != null) {
            this.recognitionView.addChildView(createView, false);
        }
        View createView2 = this.feedback.createView(this.recognitionView, callbacks);
        if (createView2 != null) {
            this.recognitionView.addChildView(createView2, false);
        }
        // isInMultiWindowMode exists only from API 24, so older devices count as not in
        // multi-window mode; the result feeds the orientation check.
        boolean isMultiWindow = Build.VERSION.SDK_INT >= 24 && host.getActivity().isInMultiWindowMode();
        recognitionView.setMetadataCallbacks(callbacks);
        recognitionView.setOrientationAllowedListener(new OrientationAllowedCheck(this, isMultiWindow));
        // A specific reticle is chosen only when the config bundle holds exactly one recognizer;
        // zero or several recognizers fall through to FullRecognition.
        Recognizer[] recognizers = this.config.recognizerBundle.recognizers;
        ReticleType reticleType = null;
        if (recognizers.length == 1) {
            Recognizer resolveRecognizer = this.recognizerSelector.resolveRecognizer(recognizers[0]);
            if (resolveRecognizer instanceof BlinkIdSingleSideRecognizer) {
                RecognitionModeFilter recognitionModeFilter = ((BlinkIdSingleSideRecognizer) resolveRecognizer).getRecognitionModeFilter();
                // For a single-side recognizer with full-document recognition off, a narrow
                // reticle is picked only when MRZ modes and barcode-or-photo modes are not both
                // on. Example: with only MRZ passport on, the block is entered and gives Mrz; with
                // MRZ and barcode on, the block is skipped and the type ends as FullRecognition.
                if (!recognitionModeFilter.enableFullDocumentRecognition && (!(recognitionModeFilter.enableMrzId || recognitionModeFilter.enableMrzVisa || recognitionModeFilter.enableMrzPassport) || !(recognitionModeFilter.enableBarcodeId || recognitionModeFilter.enablePhotoId))) {
                    // Barcode and photo ID enabled together also end as FullRecognition; otherwise
                    // barcode takes precedence over MRZ, and MRZ over photo ID.
                    if (!recognitionModeFilter.enableBarcodeId || !recognitionModeFilter.enablePhotoId) {
                        if (recognitionModeFilter.enableBarcodeId) {
                            reticleType = ReticleType.Barcode;
                        } else if (recognitionModeFilter.enableMrzId || recognitionModeFilter.enableMrzVisa || recognitionModeFilter.enableMrzPassport) {
                            reticleType = ReticleType.Mrz;
                        } else if (recognitionModeFilter.enablePhotoId) {
                            reticleType = ReticleType.PhotoId;
                        }
                    }
                }
            }
            // When the filter did not settle the type, the resolved recognizer's class decides:
            // MRTD gives Mrz, USDL and ID barcode give Barcode, and document face gives PhotoId;
            // any other class leaves it null.
            if (reticleType == null) {
                if (resolveRecognizer instanceof MrtdRecognizer) {
                    reticleType = ReticleType.Mrz;
                } else if ((resolveRecognizer instanceof UsdlRecognizer) || (resolveRecognizer instanceof IdBarcodeRecognizer)) {
                    reticleType = ReticleType.Barcode;
                } else if (resolveRecognizer instanceof DocumentFaceRecognizer) {
                    reticleType = ReticleType.PhotoId;
                }
            }
        }
        if (reticleType == null) {
            reticleType = ReticleType.FullRecognition;
        }
        // The reticle type is given to the controller before createLayout builds the layout around
        // the recognition view.
        this.controller.setReticleUi(reticleType);
        ViewGroup layout = this.controller.createLayout(host.getActivity(), this.recognitionView);
        // A text debug overlay is added whenever the bundle runs in any mode other than
        // RECOGNITION; its listener is stored in the same callbacks object that was already given
        // to the view.
        if (this.recognizerSelector.bundle.mode != RecognizerMode.RECOGNITION) {
            DebugOverlay debugOverlay = new DebugOverlay();
            Context context = host.getActivity();
            debugOverlay.textView = new TextView(context);
            debugOverlay.textView.setGravity(21);
            debugOverlay.textView.setBackgroundResource(R.drawable.mb_rounded_border);
            debugOverlay.textView.setPadding(6, 6, 6, 6);
            debugOverlay.textView.setTextColor(context.getResources().getColor(R.color.mb_status_foreground));
            debugOverlay.textView.setTextSize(14.0f);
            debugOverlay.textView.setVisibility(0);
            // RelativeLayout and FrameLayout each need their own LayoutParams subclass, so the
            // params type and the centering rule both follow the class of the layout the
            // controller returned.
            ViewGroup.MarginLayoutParams layoutParams = layout instanceof RelativeLayout ? new RelativeLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(-2, -2);
            if (layout instanceof RelativeLayout) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(13);
            } else {
                ((FrameLayout.LayoutParams) layoutParams).gravity = 17;
            }
            layout.addView(debugOverlay.textView, layoutParams);
            callbacks.debugCallback = new DebugTextListener(debugOverlay);
        }
        // The torch control comes from the controller and is bound to the recognition view; its
        // state listener reports back to this overlay.
        this.torchControl = this.controller.createAnimator(this.recognitionView);
        this.torchControl.stateListener = new VerificationListener(this);
    }

    /**
     * Reads the bundle currently set on the view, which can differ from the config bundle after a
     * side change. It logs each recognizer's state and processing status to the session log only
     * when they change.
     */
    @Override
    public final void onRecognitionUpdate() {
        Recognizer[] recognizers = getRecognizers(this.recognitionView.getRecognizerBundle());
        for (Recognizer recognizer : recognizers) {
            Recognizer.Result result = (Recognizer.Result) recognizer.handle;
            RecognizerState state = result.getResultState();
            SessionFlowTracker tracker = this.sessionFlowTracker;
            RecognizerState lastState = tracker.lastRecognizerState;
            SessionLog sessionLog = tracker.sessionLog;
            // The state is logged as its ordinal string, and only on change. The tracker is shared
            // by all recognizers, so with recognizer A Valid and B Empty, each comparison sees the
            // other's last state, and both are logged again on every update.
            if (state != lastState) {
                sessionLog.put("sessionFlow-recognizerState", Integer.toString(state.ordinal()));
            }
            tracker.lastRecognizerState = state;
            if (result instanceof BlinkIdResult) {
                ProcessingStatus processingStatus = ((BlinkIdResult) result).getProcessingStatus();
                int ordinal = processingStatus.ordinal();
                // Processing status is kept as an int ordinal and is compared and logged the same
                // way as the state.
                if (ordinal != tracker.lastProcessingStatus) {
                    sessionLog.put("sessionFlow-processingStatus", Integer.toString(ordinal));
                }
                tracker.lastProcessingStatus = ordinal;
                FragmentActivity activity = this.fragment.getActivity();
                MandatoryFieldTracker fieldTracker = this.mandatoryFieldTracker;
                if (processingStatus == ProcessingStatus.MandatoryFieldMissing) {
                    // Missing fields are reported only from the second consecutive update on
                    if (++fieldTracker.missingCount >= 2) {
                        // The counter is not reset after a report, so the third and every later
                        // consecutive update report again. Result types other than single-side and
                        // multi-side keep this empty list but still show the general message.
                        MandatoryFieldType[] missingFields = new MandatoryFieldType[0];
                        if (result instanceof BlinkIdSingleSideRecognizer.Result) {
                            missingFields = MandatoryFieldType.fromFields(((BlinkIdSingleSideRecognizer.Result) result)
                                    .getAdditionalProcessingInfo().missingFields);
                        }
                        if (result instanceof BlinkIdMultiSideRecognizer.Result) {
                            BlinkIdMultiSideRecognizer.Result multiSideResult = (BlinkIdMultiSideRecognizer.Result) result;
                            // A multi-side result reports the front side's missing fields until
                            // the first side is done, and the back side's after that.
                            if (!multiSideResult.isFirstSideDone()) {
                                missingFields = MandatoryFieldType.fromFields(multiSideResult.getFrontRecognitionInfo().missingFields);
                            } else {
                                missingFields = MandatoryFieldType.fromFields(multiSideResult.getBackRecognitionInfo().missingFields);
                            }
                        }
                        OverlayController fieldController = fieldTracker.controller;
                        // One or two missing fields pass their message ids, three or more pass
                        // null, and an empty list makes no call at all.
                        if (missingFields.length > 0) {
                            fieldController.showMissingFields(missingFields.length == 1 ? new int[]{missingFields[0].messageId}
                                    : missingFields.length == 2 ? new int[]{missingFields[0].messageId, missingFields[1].messageId} : null, activity);
                        }
                        // The general missing-field message is shown on each reporting update,
                        // even when no field list could be read.
                        fieldController.showMessage(OverlayMessage.MANDATORY_FIELD_MISSING);
                    }
                } else {
                    fieldTracker.missingCount = 0;
                }
            }
        }
    }

    @Override
    public final int getStyle() {
        return this.config.style;
    }

    /**
     * Removes only the pending rescanTask; reticle and scan-done runnables that are already posted
     * stay queued.
     */
    @Override
    public final void onPaused() {
        this.handler.removeCallbacks(this.rescanTask);
    }

    /**
     * Pushes the host screen orientation to both feedback views, then turns the torch off on every
     * resume. Without a license state the callback is invoked directly with false, so the torch
     * control receives the off state either way.
     */
    @Override
    public final void onResumed() {
        int hostScreenOrientation = this.recognitionView.getHostScreenOrientation();
        this.feedback.setHostOrientation(hostScreenOrientation);
        this.mrzFeedback.setHostOrientation(hostScreenOrientation);
        this.controller.onResume();
        TorchControl torchControl = this.torchControl;
        CameraOverlayView cameraOverlayView = torchControl.recognitionView;
        if (cameraOverlayView != null) {
            TorchCallback torchCallback = new TorchCallback(torchControl, false);
            LicenseState licenseState = cameraOverlayView.licenseState;
            if (licenseState != null) {
                licenseState.setTorchEnabled(false, torchCallback);
            } else {
                torchCallback.onTorchStateChanged(false);
            }
        }
    }

    /**
     * Resets bundle results, high-res frames and feedback before scanning. A start while on the
     * second side goes back to the first side with no delay; otherwise the first-side scan is
     * scheduled at once.
     */
    @Override
    public final void onStarted() {
        IntentTransferableBundle bundle = this.recognizerSelector.bundle;
        if (bundle != null) {
            bundle.reset();
        }
        this.highResImages.reset();
        this.feedback.clear();
        this.mrzFeedback.clear();
        if (this.side == Side.SECOND_SIDE) {
            restartFirstSide(0L);
        } else {
            scheduleScan(0L);
        }
    }

    @Override
    public final void onStopped() {
        this.controller.onStop();
    }

    /**
     * Releases the bundle and the high-res images; only the bundle is null-checked, because
     * highResImages is created in the constructor.
     */
    @Override
    public final void onDestroyed() {
        IntentTransferableBundle bundle = this.recognizerSelector.bundle;
        if (bundle != null) {
            bundle.release();
        }
        this.highResImages.release();
    }

    @Override
    public final int getOrientation() {
        return this.config.orientation;
    }

    public final boolean isFirstSide() {
        return this.side == Side.FIRST_SIDE;
    }

    /**
     * Side must be set before createBundle so that the view is reconfigured with first-side
     * recognizers; frames and feedback from the previous attempt are dropped.
     */
    public final void restartFirstSide(long delayMs) {
        this.side = Side.FIRST_SIDE;
        this.highResImages.frames.clear();
        this.feedback.clear();
        this.mrzFeedback.clear();
        this.recognitionView.reconfigureRecognizers(this.recognizerSelector.createBundle(this.side));
        scheduleScan(delayMs);
    }

    /**
     * Stops scanning, tells the controller the camera stopped and the scan finished, and posts a
     * ReticleRunnable after a fixed 2500 ms. pause has already removed any earlier rescanTask
     * before the new post; a secondSideTimeoutMs of 0 posts none. Example: with the default 17000
     * ms, rescanTask runs 17 s after this call unless pause removes it first.
     */
    public final void prepareNextSide() {
        pause();
        this.controller.onCameraStopped();
        this.controller.onScanFinished();
        this.handler.postDelayed(new ReticleRunnable(this, 1), 2500L);
        if (this.side == Side.SECOND_SIDE) {
            long timeout = this.config.secondSideTimeoutMs;
            if (timeout != 0L) {
                this.handler.postDelayed(this.rescanTask, timeout);
            }
        }
    }

    /**
     * delayMs applies only on the first side; on the second side it is ignored and prepareNextSide
     * runs at once.
     */
    public final void scheduleScan(long delayMs) {
        if (this.side == Side.FIRST_SIDE) {
            this.handler.postDelayed(new ReticleRunnable(this, 0), delayMs);
        } else {
            prepareNextSide();
        }
    }

    /**
     * The dialog is not cancelable, so its single button, handled by DialogClickListener, is the
     * only way to close it.
     */
    public final void showDialog(DialogStrings dialogStrings) {
        Fragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment == null ? null : fragment.getActivity(),
                R.style.MB_alert_dialog).setTitle(dialogStrings.title).setMessage(dialogStrings.message);
        DialogClickListener clickListener = new DialogClickListener(this, 0);
        builder.setPositiveButton(dialogStrings.buttonText, clickListener).setCancelable(false).create().show();
    }

    /**
     * UNSUCCESSFUL returns without pausing, so scanning continues. Any other status pauses
     * scanning and plays the sound before the optional failure check.
     */
    @Override
    public final void onScanningDone(RecognitionStatus recognitionStatus) {
        if (recognitionStatus == RecognitionStatus.UNSUCCESSFUL) {
            return;
        }
        pause();
        this.soundPlayer.play();
        if (this.config.showCheckFailureDialogs) {
            // The first valid result decides; without one, the first non-empty BlinkID result does
            boolean failed = false;
            boolean validFound = false;
            BlinkIdRecognizer pendingResult = null;
            // Example: with recognizer A empty, B a non-empty BlinkID result with Failed status,
            // and C valid but not BlinkID, C is the first valid result and sets failed to false,
            // so B's status is ignored.
            for (Recognizer recognizer : this.recognizerSelector.bundle.recognizers) {
                Recognizer.Result result = (Recognizer.Result) this.recognizerSelector.resolveRecognizer(recognizer).handle;
                RecognizerState state = result.getResultState();
                if (state != RecognizerState.Valid) {
                    if (state != RecognizerState.Empty && result instanceof BlinkIdRecognizer && pendingResult == null) {
                        pendingResult = (BlinkIdRecognizer) result;
                    }
                    continue;
                }
                validFound = true;
                failed = result instanceof BlinkIdRecognizer && ((BlinkIdRecognizer) result).getStatus() == FieldSource.Failed;
                break;
            }
            // With no valid result, the first non-empty BlinkID result decides; if there is none
            // either, failed stays false.
            if (!validFound) {
                failed = pendingResult != null && pendingResult.getStatus() == FieldSource.Failed;
            }
            // If no failure has been found yet, the first multi-side recognizer in the config
            // bundle decides through its check result; later multi-side recognizers are not
            // consulted.
            if (!failed) {
                for (Recognizer recognizer : getRecognizers(this.config.recognizerBundle)) {
                    if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                        failed = ((BlinkIdMultiSideRecognizer.Result) recognizer.handle).getCheckResult().status == FieldSource.Failed;
                        break;
                    }
                }
            }
            // On failure the result is not delivered. Partial and stage results show the
            // detected-reticle dialog; a full success shows the default dialog on the first side
            // or the error dialog on the second. Recognizers are then set up again before
            // returning. Any other status skips the dialog but still reinitializes and returns.
            if (failed) {
                if (recognitionStatus == RecognitionStatus.PARTIAL || recognitionStatus == RecognitionStatus.STAGE_SUCCESSFUL) {
                    this.controller.onDestroy();
                    showDialog(this.controller.getDetectedReticle());
                } else if (recognitionStatus == RecognitionStatus.SUCCESSFUL) {
                    this.controller.onDestroy();
                    if (this.side == Side.FIRST_SIDE) {
                        showDialog(this.controller.getDefaultReticle());
                    } else {
                        showDialog(this.controller.getErrorReticle());
                    }
                    this.handler.removeCallbacks(this.rescanTask);
                }
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment == null ? null : fragment.getActivity();
                this.recognizerSetup.initialize(activity, this.config.recognizerBundle);
                return;
            }
        }
        // High-res capture needs the runner setting that onCreated enabled from this same config
        // flag; if the two disagree, this throws. The captured frame is reported to a
        // DetectionListener bound to this overlay.
        if (this.config.highResFrameCapture) {
            RecognitionView view = this.recognitionView;
            view.highResFrameCallback = new DetectionListener(this);
            if (!view.runnerSettings.highResFrameCaptureEnabled) {
                throw new IllegalStateException("High res frame capture is not enabled!");
            }
            view.licenseState.captureHighResFrame();
        } else {
            // Without high-res capture, the overall status is read from the selector and a
            // ScanDoneTask is posted after the controller's timeout. Any pending rescanTask is
            // removed first.
            RecognitionStatus finalStatus = this.recognizerSelector.getScanStatus();
            long delay = this.controller.getTimeout();
            this.handler.removeCallbacks(this.rescanTask);
            this.handler.postDelayed(new ScanDoneTask(this, finalStatus), delay);
        }
    }

    /**
     * Returns a new array the same length as the bundle's, with each entry replaced by the
     * recognizer the selector resolves it to; an empty bundle gives an empty array.
     */
    public final Recognizer[] getRecognizers(RecognizerBundle bundle) {
        Recognizer[] bundleRecognizers = bundle.recognizers;
        Recognizer[] recognizers = new Recognizer[bundleRecognizers.length];
        for (int i = 0; i < bundleRecognizers.length; i++) {
            recognizers[i] = this.recognizerSelector.resolveRecognizer(bundleRecognizers[i]);
        }
        return recognizers;
    }

    /**
     * The view is null-checked, so this also works before onCreated; rescanTask is removed in
     * every case.
     */
    public final void pause() {
        RecognitionView view = this.recognitionView;
        if (view != null) {
            view.pauseScanning();
        }
        this.handler.removeCallbacks(this.rescanTask);
    }

    /**
     * Resumes scanning with a flag that says whether this is the first side. It then restarts the
     * second-side timeout only when a recognition process callback exists and is not cancelled,
     * the side is SECOND_SIDE, and the timeout is non-zero.
     */
    public final void resume() {
        RecognitionView view = this.recognitionView;
        if (view != null) {
            view.resumeScanning(isFirstSide());
        }
        RecognitionView currentView = this.recognitionView;
        if (currentView != null) {
            BaseRecognitionProcessCallback callback = currentView.processCallback;
            if (callback != null && !callback.getCancelDelegate().cancelled
                    && this.side == Side.SECOND_SIDE) {
                long timeout = this.config.secondSideTimeoutMs;
                if (timeout != 0L) {
                    this.handler.postDelayed(this.rescanTask, timeout);
                }
            }
        }
    }
}
