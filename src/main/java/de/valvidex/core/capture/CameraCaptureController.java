/*
 * Drives a CameraX session for document and face capture, binding one of three use-case sets
 * (video recording, still capture, or per-frame analysis) next to the preview. initCameraProvider
 * stores the mode flags, waits for the process camera provider on the main thread, picks the lens
 * and then calls bindUseCases. Analysis frames, still-capture results and recording events all run
 * on one single-thread executor and are passed to CaptureProcessor, while saveSecurityFrame sends
 * frames to CaptureManager and SessionData. Display rotation changes are pushed into the bound use
 * cases, and release tears down the executor, listener, detectors and any active recording.
 */
package de.valvidex.core.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapabilities;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.capture.tensorflow.FeedbackListener;
import de.valvidex.core.capture.tensorflow.IDnowTFOverlayView;
import de.valvidex.core.capture.tensorflow.TensorFlowHelper;
import de.valvidex.core.capture.video.RecordingConfig;
import de.valvidex.core.capture.video.ScreenRecorder;
import de.valvidex.core.data.BitmapHolder;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.data.SecurityFrameListener;
import de.valvidex.core.data.rest.IDnowRecording;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.PhotoFragment;
import de.valvidex.core.ui.main.PreviewScreen;
import de.valvidex.core.util.CountdownTimer;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.SessionConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements CaptureProcessor.CaptureCallbacks so the CaptureProcessor built in the constructor
 * can call back into this controller with frames and capture failures.
 */
public class CameraCaptureController extends BaseCaptureController implements CaptureProcessor.CaptureCallbacks {

    /**
     * Used as the default resolution for both the still-capture and the analysis use cases; the
     * preview only gets a target aspect ratio.
     */
    public static final Size PREVIEW_SIZE = new Size(1280, 720);
    public final long creationTime = SessionConfig.getInstance().getTimeoutMillis();

    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final Display display;
    public final int displayId;
    public final TensorFlowHelper overlayAnalyzer;
    public final CaptureProcessor captureController;
    public Activity activity;
    public Camera camera;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public VideoCapture<Recorder> videoCapture;

    /**
     * Set only by onCameraStateChanged from the camera-state LiveData; AtomicBoolean makes the
     * latest value visible to readers on other threads.
     */
    public final AtomicBoolean cameraOpen = new AtomicBoolean(false);
    /**
     * Toggled through setCaptureEnabled and read by isCaptureReady, so frame capture can be gated
     * independently of the camera being open.
     */
    public final AtomicBoolean captureEnabled = new AtomicBoolean(false);

    /**
     * Single thread, so analyzer frames, picture callbacks and recording events never run
     * concurrently with one another.
     */
    public final ExecutorService executor;
    public final CameraConfig cameraConfig;
    public ScreenRecorder videoWriter;
    /**
     * Starts at 1 and is only overwritten in onCameraProviderReady or setCaptureModes when the
     * requested facing has a matching default camera, so an unavailable facing keeps the previous
     * value.
     */
    public int lensFacing = 1;
    public ProcessCameraProvider cameraProvider;
    /**
     * At most one mode is used per bind: videoMode wins over photoMode, and with both false the
     * analysis path is bound.
     */
    public boolean videoMode = false;
    public boolean photoMode;

    public CaptureProcessor.CaptureSession captureSession;
    public final DisplayManager displayManager;
    public Recording recording;
    /**
     * -2 is the value before markRecordingStart has run; that method stores -1 in photo mode and a
     * wall-clock millisecond timestamp otherwise.
     */
    public long recordingStartTime = -2;

    /**
     * Field initializers run before this body, so displayListener is already non-null when it is
     * registered below.
     */
    public CameraCaptureController(LifecycleOwner lifecycleOwner, Activity activity, PreviewView viewFinder, CameraConfig cameraConfig) {
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        this.executor = Executors.newSingleThreadExecutor();
        // A null handler makes DisplayManager deliver callbacks on the calling thread's looper,
        // normally the main thread here.
        displayManager.registerDisplayListener(displayListener, null);
        this.display = activity.getWindowManager().getDefaultDisplay();
        this.displayId = display.getDisplayId();

        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = viewFinder;
        this.cameraConfig = cameraConfig;
        this.overlayAnalyzer = new TensorFlowHelper(activity);
        this.captureController = new CaptureProcessor(this, cameraConfig, overlayAnalyzer);
    }

    /**
     * Runs on the main executor after the provider future completes, so future.get() returns
     * without blocking; any failure, including a failed bind, is only printed.
     */
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // Camera provider is now guaranteed to be available
            this.cameraProvider = future.get();
            // Facing 1 is accepted only if a default back camera exists and facing 0 only if a
            // default front camera exists; otherwise lensFacing stays unchanged.
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && cameraConfig.facing == 1) {
                lensFacing = cameraConfig.facing;
            } else if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) && cameraConfig.facing == 0){
                lensFacing = cameraConfig.facing;
            }
            bindUseCases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The mode flags must be set before the asynchronous provider arrives, because bindUseCases
     * reads them when the future completes.
     */
    @Override
    public void initCameraProvider(boolean photoMode, boolean videoMode) {
        this.photoMode = photoMode;
        this.videoMode = videoMode;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> onCameraProviderReady(future), ContextCompat.getMainExecutor(activity));
    }

    /**
     * Does nothing until the provider is ready; each call unbinds everything and rebinds the
     * preview plus exactly one capture use case, so it is also the path for switching modes and
     * lenses.
     */
    @SuppressLint("RestrictedApi")
    public final void bindUseCases() {
        if (cameraProvider == null)
            return;
        CameraSelector.Builder selectorBuilder = new CameraSelector.Builder();
        selectorBuilder.requireLensFacing(lensFacing);
        CameraSelector cameraSelector = selectorBuilder.build();

        // Get screen metrics used to setup camera for full screen resolution
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system decorations, giving the full physical screen size rather
        // than the app window.
        display.getRealMetrics(metrics);

        // Pick the aspect ratio (0 = 4:3, 1 = 16:9) closest to the screen's
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Long side over short side makes the ratio independent of orientation; e.g. 2400x1080
        // gives 2.222, and 1080x2400 gives the same.
        double value = (double) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        // For 2.222, the distance to 4:3 is 0.889 and to 16:9 is 0.444, so ratio 1; a 1600x1200
        // screen gives 1.333 and ratio 0; a tie goes to 4:3 because of the <= comparison.
        int ratio = Math.abs(value - 1.3333333333333333) <= Math.abs(value - 1.7777777777777777) ? 0 : 1;

        int currentRotation = display.getRotation();
        // Shared CameraConfig records the rotation used for this bind so other code reading
        // cameraConfig sees the same orientation.
        cameraConfig.rotation = currentRotation;

        // Preview
        Preview.Builder previewBuilder = new Preview.Builder();
        // ratio can only be 0 or 1 from the line above, so captureMode always equals ratio here.
        int captureMode = ratio == -1 ? 0 : ratio;
        Config.Option<Integer> option = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
        Integer valueCapture = captureMode;
        // Target aspect ratio is inserted through the restricted config API, which is why the
        // method carries the RestrictedApi suppression.
        previewBuilder.getMutableConfig().insertOption(option, valueCapture);
        previewBuilder.setTargetRotation(currentRotation);
        Preview preview = previewBuilder.build();

        // Must happen before binding, otherwise use cases from an earlier mode would stay bound
        // alongside the new ones.
        cameraProvider.unbindAll();

        try {
            if (this.videoMode) {
                Recorder.Builder recorderBuilder = new Recorder.Builder();

                // Calls isQualitySupported, which uses the current camera's info if one was bound
                // before, else the first available camera with lensFacing.
                QualitySelector quality = buildQualitySelector();
                recorderBuilder.setQualitySelector(quality);

                Recorder recorder = recorderBuilder.build();
                VideoCapture.Builder<Recorder> videoCaptureBuilder = new VideoCapture.Builder<>(recorder);

                UseCaseConfigFactory.CaptureType captureType = UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE;
                Config.Option<UseCaseConfigFactory.CaptureType> option2 = UseCaseConfig.OPTION_CAPTURE_TYPE;
                MutableConfig mutableConfig3 = videoCaptureBuilder.getMutableConfig();
                // Tags the use case as video capture in its config so CameraX treats it as a
                // recording stream.
                mutableConfig3.insertOption(option2, captureType);

                VideoCapture<Recorder> videoCapture = this.videoCapture = videoCaptureBuilder.build();

                // Attach preview with the camera preview view
                this.camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, videoCapture);
            } else if (this.photoMode) {
                // Image Capture
                ImageCapture.Builder capBuilder = new ImageCapture.Builder();
                MutableConfig mutableConfig4 = capBuilder.getMutableConfig();
                // Capture mode, default resolution, rotation and buffer format are all set as raw
                // config options rather than through builder setters.
                mutableConfig4.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 0);
                Size current2 = PREVIEW_SIZE;
                mutableConfig4.insertOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, current2);
                mutableConfig4.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, currentRotation);
                // 35 = ImageFormat.YUV_420_888
                mutableConfig4.insertOption(ImageCaptureConfig.OPTION_BUFFER_FORMAT, 35);

                ImageCapture capture = this.imageCapture = capBuilder.build();

                camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, capture);
            } else {
                // Analysis
                ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                MutableConfig mutableConfig5 = analysisBuilder.getMutableConfig();
                mutableConfig5.insertOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, PREVIEW_SIZE);
                mutableConfig5.insertOption(option, ratio == -1 ? 0 : ratio);
                mutableConfig5.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, currentRotation);
                mutableConfig5.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
                mutableConfig5.insertOption(ImageAnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1);

                ImageAnalysis imageAnalysis = this.imageAnalysis = analysisBuilder.build();
                Executor executor = this.executor;
                CaptureProcessor param = this.captureController;
                // Each frame goes to a CaptureProcessor.FrameAnalyzer on the single worker
                // executor, so analysis never blocks the main thread.
                imageAnalysis.setAnalyzer(executor, param.new FrameAnalyzer());

                // Attach preview with the camera preview view
                this.camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, this.imageAnalysis);
            }

            // Connects the surface provider from the view finder to preview
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // Register the observer for the camera state
            if (camera != null) {
                // Only after a successful bind is the camera-state observer attached; each rebind
                // adds a new observer tied to lifecycleOwner.
                observeCameraInfo(camera.getCameraInfo());
            }
        } catch (Exception e) {
            // Binding failures are printed, not rethrown
            e.printStackTrace();
        }
    }

    /**
     * Builds a preference list from lowest to highest resolution, containing only qualities whose
     * profile meets the session's minimum size; fromOrderedList takes entries in order, so the
     * smallest acceptable quality is preferred.
     */
    public final QualitySelector buildQualitySelector() {
        ArrayList<Quality> qualityList = new ArrayList<>();
        if (isQualitySupported(Quality.LOWEST)) {
            qualityList.add(Quality.LOWEST);
        }
        if (isQualitySupported(Quality.SD)) {
            qualityList.add(Quality.SD);
        }
        if (isQualitySupported(Quality.HD)) {
            qualityList.add(Quality.HD);
        }
        if (isQualitySupported(Quality.FHD)) {
            qualityList.add(Quality.FHD);
        }
        if (isQualitySupported(Quality.UHD)) {
            qualityList.add(Quality.UHD);
        }
        // Always appended without a check, so the list is never empty and HIGHEST is the last
        // fallback when no listed quality qualifies.
        qualityList.add(Quality.HIGHEST);

        // Ordered qualities with a fallback strategy
        return QualitySelector.fromOrderedList(qualityList);
    }

    @Override
    public boolean isCameraOpen() {
        return cameraOpen.get();
    }

    @Override
    public boolean isRecordingReady() {
        return isCaptureReady();
    }

    /**
     * True only on the analysis path (neither photo nor video mode), with capture enabled and
     * cameraConfig.facing equal to 1.
     */
    public boolean isCaptureReady() {
        return captureEnabled.get() &&
                !photoMode &&
                !videoMode &&
                cameraConfig.facing == 1;
    }

    @Override
    public boolean isTorchOn() {
        // Torch state is LiveData and may have no value yet; a null value reads as torch off.
        return camera != null && camera.getCameraInfo().getTorchState().getValue() != null && ((Integer) camera.getCameraInfo().getTorchState().getValue()).intValue() == 1;
    }

    @Override
    public void startCapture(CaptureProcessor.CaptureListener listener) {
        // The session is created on the first call only, so the listener passed to later calls is
        // ignored while the earlier session is kept.
        if (this.captureSession == null) {
            this.captureSession = captureController.new CaptureSession(listener);
        }
        CaptureProcessor.CaptureSession session = captureSession;
        // Cancels any running timer before starting a new one, so a session never has two
        // countdowns running at once.
        if (session.timer != null) {
            ((CountdownTimer) session.timer).cancelTimer();
        }
        // CaptureTimeoutCallback receives the session so the timeout can act on it when the
        // countdown ends.
        session.timer = new CountdownTimer(30000, 20, new CaptureTimeoutCallback(session)).startTimer();
    }

    @Override
    public void markRecordingStart() {
        // Photo mode stores -1 instead of a time, so readers can tell a still-capture session from
        // a timed recording.
        if (!photoMode) {
            recordingStartTime = System.currentTimeMillis();
        } else {
            recordingStartTime = -1;
        }
    }

    @Override
    public void startVideoRecording() {
        // videoCapture is only built by a video-mode bind; in other modes this call does nothing.
        if (videoCapture != null) {
            RecordingConfig config = new RecordingConfig(IDnowOrchestrator.getContext());
            videoWriter = new ScreenRecorder(config, null);

            // The recording is written to the file path chosen by ScreenRecorder, which later
            // handles upload or abort of that same file.
            String path = videoWriter.outputFile.getAbsolutePath();
            File file = new File(path);
            FileOutputOptions outputOptions2 = new FileOutputOptions.Builder(file).build();
            Recorder input = videoCapture.getOutput();
            Context newContext = IDnowOrchestrator.getContext();

            PendingRecording pendingRecordingBuilder = new PendingRecording(newContext, input, outputOptions2);
            Consumer<VideoRecordEvent> listener = this::onRecordEvent;
            // Recording events are delivered on the worker executor to onRecordEvent, which
            // handles finalization.
            recording = pendingRecordingBuilder.start(executor, listener);
        }
    }

    @Override
    public void cancelTimer() {
        // Nulls the timer after cancelling so a following startCapture does not cancel it a second
        // time.
        if (this.captureSession != null) {
            if (this.captureSession.timer != null) {
                ((CountdownTimer) this.captureSession.timer).cancelTimer();
                this.captureSession.timer = null;
            }
        }
    }

    @Override
    public void stopRecording() {
        if (recording != null) {
            // Closing the active recording stops it; the outcome then arrives as a Finalize event
            // in onRecordEvent.
            recording.close();
            recording = null;
        }
    }

    @Override
    public void takePicture() {
        if (this.imageCapture != null) {
            // Results go to a CaptureProcessor.PictureCallback on the worker executor; nothing
            // happens unless photo mode was bound.
            imageCapture.takePicture(executor, captureController.new PictureCallback());
        }
    }

    @Override
    public void disableTorch() {
        if (camera != null) {
            camera.getCameraControl().enableTorch(false);
        }
    }

    @Override
    public void enableTorch() {
        if (camera != null) {
            camera.getCameraControl().enableTorch(true);
        }
    }

    @Override
    public void stopVideoWriting() {
        if (videoWriter != null) {
            // Hands the finished file to ScreenRecorder for upload; onRecordEvent sets
            // recordingComplete on the same writer.
            videoWriter.upload();
        }
    }

    @Override
    public void setCaptureModes(boolean photoMode, boolean recordMode) {
        this.photoMode = photoMode;
        this.videoMode = recordMode;

        try {
            // If the provider is not ready yet, the null dereference is caught below and nothing
            // is bound; the stored modes are then used when onCameraProviderReady binds later.
            if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && cameraConfig.facing == 1) {
                lensFacing = cameraConfig.facing;
            } else if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) && cameraConfig.facing == 0){
                lensFacing = cameraConfig.facing;
            }
            bindUseCases();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run on the main thread because it shows a Toast and changes fragment views;
     * onCaptureFailure posts it there.
     */
    private void showCaptureError() {
        Toast.makeText(activity,
                NameResolver.getDisplayNameOrDefault(
                        "idnow.platform.ocr.manual.camera.error",
                        "Error taking picture. Please try again"
                ),
                Toast.LENGTH_SHORT)
                .show();
        // Resets whichever capture screen is visible: the photo fragment is checked first, and the
        // preview screen only if the photo fragment is absent or hidden.
        BaseCaptureController.Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            CaptureManager captureManager = (CaptureManager) callbacks;
            CaptureManager.CaptureListener listener = captureManager.listener;
            if (listener != null) {
                IDnowActivity idnowActivity = (IDnowActivity) listener;
                PhotoFragment photoFragment = PhotoFragment.findIn(idnowActivity);
                if (photoFragment != null && photoFragment.isVisible()) {
                    photoFragment.reset();
                    photoFragment.loadingView.hide();
                }
                else {
                    PreviewScreen previewScreen = PreviewScreen.findIn(idnowActivity);
                    if (previewScreen != null && previewScreen.isVisible()) {
                        previewScreen.setLoading(false);
                        previewScreen.loadingView.hide();
                    }
                }
            }
        }
    }

    /**
     * Observes the camera state to track whether the camera is open.
     */
    public final void observeCameraInfo(CameraInfo cameraInfo) {
        // The observer is bound to lifecycleOwner, so updates stop when that lifecycle is
        // destroyed.
        cameraInfo.getCameraState().observe(this.lifecycleOwner, this::onCameraStateChanged);
    }

    /**
     * Only OPEN and CLOSED change the flag; intermediate states such as opening or closing keep
     * the last known value.
     */
    private void onCameraStateChanged(CameraState state) {
        switch (state.getType()) {
            case OPEN:
                cameraOpen.set(true);
                break;
            case CLOSED:
                cameraOpen.set(false);
                break;
            default:
                break;
        }
    }

    /**
     * A quality counts as supported only if the camera supports SDR, offers that quality in SDR,
     * and its default encoder profile meets the session's minimum width and height in either
     * orientation.
     */
    @SuppressLint("RestrictedApi")
    public final boolean isQualitySupported(Quality quality) {
        // Before any bind, camera is null, so the first available camera matching lensFacing
        // supplies the capabilities.
        CameraInfo cinfo = camera != null ? camera.getCameraInfo()
                : new CameraSelector.Builder().requireLensFacing(lensFacing).build()
                        .filter(cameraProvider.getAvailableCameraInfos()).get(0);
        VideoCapabilities qCapabilities = Recorder.getVideoCapabilities(cinfo);
        DynamicRange dynamicRange = DynamicRange.SDR;

        if (qCapabilities.getSupportedDynamicRanges().contains(dynamicRange)) {

            if (qCapabilities.isQualitySupported(quality, dynamicRange)) {
                CameraInfo cInfo = cinfo;

                VideoValidatedEncoderProfilesProxy encoderProfiles = Recorder.getVideoCapabilities(cInfo).getProfiles(quality, dynamicRange);

                Size size;
                if (encoderProfiles != null) {
                    EncoderProfilesProxy.VideoProfileProxy codecVideoProfile = encoderProfiles.getDefaultVideoProfile();
                    size = new Size(codecVideoProfile.getWidth(), codecVideoProfile.getHeight());
                } else {
                    size = null;
                }

                IDnowRecording settings = SessionData.getInstance().recordingSettings;
                // Both orientations are accepted: with a minimum of 1280x720, a 1280x720 profile
                // passes the first clause and a 720x1280 profile passes the second.
                if (size != null && (size.getWidth() >= settings.getMinWidth() && size.getHeight() >= settings.getMinHeight() ||
                        size.getWidth() >= settings.getMinHeight() && size.getHeight() >= settings.getMinWidth())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Routes a frame pair to the security frame listener, then either stores the pair as the
     * current capture result in SessionData (front capture enabled) or queues both frames in
     * DataCenter.
     */
    public void saveSecurityFrame(Frame frame, Frame secondFrame) {
        BaseCaptureController.Callbacks callbacks = this.callbacks;
        if (callbacks != null) {
            CaptureManager captureManager = (CaptureManager) callbacks;
            SecurityFrameListener frameListener = captureManager.captureData.listener;
            // The security frame listener is notified before the branch, so it sees every frame
            // pair in both modes.
            if (frameListener != null) {
                frameListener.onSecurityFrameAvailable(frame, secondFrame);
            }

            // In this branch secondFrame becomes the segmentation overlay and frame is converted
            // to JPEG; slots are chosen by the current session state.
            if (captureManager.frontEnabled) {
                SessionData sessionData = SessionData.getInstance();
                SessionState sessionState = captureManager.sessionState;
                // With a null session state no slot is written here or below, though image width
                // and height are still stored.
                if (sessionState != null) {
                    switch (sessionState) {
                        case FRONT_SEGMENTATION:
                            sessionData.frontSegmentationOverlayFrame = secondFrame;
                            break;
                        case BACK_SEGMENTATION:
                            sessionData.backSegmentationOverlayFrame = secondFrame;
                            break;
                        default:
                            break;
                    }
                }
                // Without an application context, no conversion happens and the additional-capture
                // callback is not made.
                Context context = IDnowOrchestrator.getContext();
                if (context != null) {
                    ImageProcessor imageProcessor = new ImageProcessor(context);
                    if (frame != null) {
                        int imageWidth = frame.width;
                        int imageHeight = frame.height;
                        // YUV data is turned into a bitmap first because the JPEG compressor works
                        // on bitmaps; the configured quality is applied below.
                        BitmapHolder bmp = imageProcessor.yuvToBitmap(frame.data, imageWidth, imageHeight);
                        SessionData frameData = SessionData.getInstance();
                        SessionState frameState = captureManager.sessionState;
                        if (frameState != null) {
                            switch (frameState) {
                                case FRONT_SEGMENTATION:
                                    frameData.frontFrame = frame;
                                    break;
                                case BACK_SEGMENTATION:
                                    frameData.backFrame = frame;
                                    break;
                                case FACE_FRONTAL_IMAGE_VERIFICATION:
                                    frameData.faceFrame = frame;
                                    break;
                                default:
                                    frameData.frame = frame;
                                    break;
                            }
                        }
                        // States other than front segmentation, back segmentation and face
                        // verification fall through to the generic frame and image slots.
                        byte[] jpegData = imageProcessor.compressToJpeg(bmp, SessionConfig.getInstance().getQuality().intValue());
                        SessionData imageData = SessionData.getInstance();
                        SessionState imageState = captureManager.sessionState;
                        // Dimensions come from the source frame, so they describe the JPEG stored
                        // for any state.
                        imageData.imageHeight = imageHeight;
                        imageData.imageWidth = imageWidth;
                        if (imageState != null) {
                            switch (imageState) {
                                case FRONT_SEGMENTATION:
                                    imageData.frontImage = jpegData;
                                    break;
                                case BACK_SEGMENTATION:
                                    imageData.backImage = jpegData;
                                    break;
                                case FACE_FRONTAL_IMAGE_VERIFICATION:
                                    imageData.faceImage = jpegData;
                                    break;
                                default:
                                    imageData.image = jpegData;
                                    break;
                            }
                        }
                        ((IDnowActivity) captureManager.listener).onAdditionalDocumentCapture();
                    }
                }
            } else {
                // The outer manager lock keeps a primary frame and its secondary frame added as
                // one pair, so both lists stay the same length and aligned by index.
                synchronized (captureManager.lock) {
                    DataCenter captureData = captureManager.captureData;
                    synchronized (captureData.primaryFrameLock) {
                        captureData.primaryFrames.add(frame);
                    }
                    DataCenter secondaryData = captureManager.captureData;
                    synchronized (secondaryData.secondaryFrameLock) {
                        secondaryData.secondaryFrames.add(secondFrame);
                    }
                }
                // Listeners are notified after all locks are released, so they can read the lists
                // without contending with this thread.
                captureManager.captureData.notifyListeners();
            }
        }
    }

    /**
     * Called from the capture callback thread; the error display is posted to the UI thread, and
     * any failure to post is only printed.
     */
    public void onCaptureFailure(@androidx.annotation.NonNull ImageCaptureException e) {
        try {
            activity.runOnUiThread(this::showCaptureError);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void setOverlayFeedback(
            @androidx.annotation.Nullable IDnowTFOverlayView overlay,
            FeedbackListener feedback,
            @androidx.annotation.Nullable RectF frameBounds) {
        // The helper always receives the new values, even when they are null, so detection
        // feedback follows the latest call.
        TensorFlowHelper helper = this.overlayAnalyzer;
        helper.frameBounds = frameBounds;
        helper.overlay = overlay;
        helper.feedbackListener = feedback;
        if (frameBounds != null) {
            if (overlay != null) {
                // Corner order is top-left, bottom-left, top-right, bottom-right, taken from the
                // rectangle edges.
                overlay.setCornerPoints(new PointF(frameBounds.left, frameBounds.top),
                        new PointF(frameBounds.left, frameBounds.bottom),
                        new PointF(frameBounds.right, frameBounds.top),
                        new PointF(frameBounds.right, frameBounds.bottom));
                overlay.setUiFeedbackListener(feedback);
            }
        } else {
            if (overlay != null) {
                // Null bounds clear the overlay corners and detach its feedback listener.
                overlay.setCornerPoints(null, null, null, null);
                overlay.setUiFeedbackListener(null);
            }
        }
    }

    /**
     * Runs on the worker executor; only Finalize is handled, while start, pause and resume events
     * are ignored.
     */
    private void onRecordEvent(VideoRecordEvent event) {
        if (event instanceof VideoRecordEvent.Start) {

        } else if (event instanceof VideoRecordEvent.Pause) {

        } else if (event instanceof VideoRecordEvent.Resume) {

        } else if (event instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize videoRecordEvent = (VideoRecordEvent.Finalize) event;
            // 0 = finalized without error
            if (videoRecordEvent.getError() == 0) {
                // Error code 0 marks the writer complete so its upload can proceed.
                ScreenRecorder writer = videoWriter;
                writer.recordingComplete = true;
                // With no session file on the orchestrator, the finished video file is deleted
                // right after completion.
                if (IDnowOrchestrator.getInstance().sessionFile == null) {
                    writer.outputFile.delete();
                }
            } else {
                // Any nonzero finalize error makes the writer abort the recording instead of
                // keeping it.
                videoWriter.abort();
            }
        }
    }

    @Override
    public void setCaptureEnabled(boolean enabled) {
        // Only gates isCaptureReady; camera binding is not changed.
        captureEnabled.set(enabled);
    }

    /**
     * Activity is cleared first so later UI work sees no activity; the executor then stops
     * accepting new frames and callbacks.
     */
    @Override
    public void release() {
        this.activity = null;
        this.executor.shutdown();
        this.displayManager.unregisterDisplayListener(displayListener);
        TensorFlowHelper helper = this.overlayAnalyzer;
        // Stops the helper's background thread and drops its queued work before the models are
        // closed.
        helper.handlerThread.quit();
        Runnable pendingRunnable = helper.pendingRunnable;
        if (pendingRunnable != null) {
            helper.handler.removeCallbacks(pendingRunnable);
        }
        // Each detector is closed and nulled, so helper code that checks for null sees it as
        // released.
        org.tensorflow.lite.task.core.i detector = helper.detector;
        if (detector != null) {
            detector.close();
            helper.detector = null;
        }
        org.tensorflow.lite.task.core.i secondaryDetector = helper.secondaryDetector;
        if (secondaryDetector != null) {
            secondaryDetector.close();
            helper.secondaryDetector = null;
        }
        // A recording still running at release is closed so the camera output stops.
        if (this.recording != null) {
            this.recording.close();
            this.recording = null;
        }
    }

    /**
     * Keeps still capture and analysis oriented with the screen; only these two use cases get the
     * new rotation.
     */
    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int i) {

        }

        @Override
        public void onDisplayRemoved(int i) {

        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Ignores changes to other displays and only reacts to the display this controller was
            // created on.
            if (displayId == CameraCaptureController.this.displayId && display != null) {

                // Each use case exists only in its own mode, so null checks decide which one gets
                // the new rotation.
                if (imageCapture != null) {
                    imageCapture.setTargetRotation(display.getRotation());
                }

                ImageAnalysis analysis = imageAnalysis;
                if (analysis != null) {
                    analysis.setTargetRotation(display.getRotation());
                }
            }
        }
    };
}
