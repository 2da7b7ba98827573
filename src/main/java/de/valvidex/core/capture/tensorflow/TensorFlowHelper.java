/*
 * Checks a detected document box and turns the result into overlay drawing, user hints and a
 * hand-off of frames to capture. processDetection scales the box into overlay coordinates and
 * writes corner points, colors and ok flags into IDnowTFOverlayView. It then calls isInsideFrame,
 * which either accepts the box or posts a positional hint. Only an accepted box, with a listener
 * set, reaches checkQuality, and passing that hands the two frames to the capture controller. UI
 * changes go through HelperRunnable action codes posted to the main thread, while the delayed
 * capture-disable task runs on a private HandlerThread and is tracked by pendingRunnable.
 */
package de.valvidex.core.capture.tensorflow;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.valvidex.core.capture.CameraCaptureController;
import de.valvidex.core.capture.TensorFlowCaptureListener;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.ui.main.CaptureScreen;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.render.R;

import java.io.IOException;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.core.BaseOptions;
import org.tensorflow.lite.task.core.TaskJniUtils;
import org.tensorflow.lite.task.vision.classifier.Classifications;
import org.tensorflow.lite.task.vision.classifier.ImageClassifier;
import org.tensorflow.lite.task.vision.detector.Detection;
import org.tensorflow.lite.task.vision.detector.ObjectDetector;

/**
 * Checks detected documents for position, distance and image quality and reports feedback to the UI.
 */
public class TensorFlowHelper {
    /**
     * The detector is built in the constructor; the classifier is built there and again by
     * checkQuality whenever it is null or closed.
     */
    public ObjectDetector objectDetector;
    public ImageClassifier qualityClassifier;
    public final Context context;
    public FeedbackListener feedback;
    /**
     * Worker thread and handler started in the constructor; schedulePending and cancelPending use
     * the handler to queue and remove the delayed capture-disable task.
     */
    public final HandlerThread worker;
    public final Handler workerHandler;
    public IDnowTFOverlayView overlay;
    /**
     * Pixel sizes of two dimension resources, used to pad the detected box horizontally and
     * vertically before scaling.
     */
    public final int paddingX;
    public final int paddingY;
    public ImageProcessor frameData;
    /**
     * Non-null while a delayed disable task is queued; it keeps schedulePending from queuing a
     * second one.
     */
    public Runnable pendingRunnable;
    public Listener listener;
    /**
     * Bounds, in overlay coordinates, that the scaled box must lie in; while they are null, or no
     * overlay is set, isInsideFrame accepts any box.
     */
    public RectF frameBounds;

    public TensorFlowHelper(@NonNull Context context) {
        this.objectDetector = null;
        this.qualityClassifier = null;
        this.context = context;
        this.paddingX = context.getResources().getDimensionPixelSize(R.dimen.idnow_di_4dp);
        this.paddingY = context.getResources().getDimensionPixelSize(R.dimen.idnow_di_1dp);
        this.worker = new HandlerThread("IDnowTensorFlowHelperThread");
        // The thread is started before its looper is read, since HandlerThread only has a looper
        // once it runs.
        this.worker.start();
        this.workerHandler = new Handler(this.worker.getLooper());
        // Both init methods record failures instead of throwing, so either model may still be null
        // after construction.
        this.initObjectDetector();
        this.initQualityClassifier();
    }

    /**
     * Static bridges through which HelperRunnable reaches the private feedback methods by action
     * code.
     */
    public static void runShowMoveLeft(TensorFlowHelper helper) {
        helper.showMoveLeft();
    }

    public static void runShowMoveUp(TensorFlowHelper helper) {
        helper.showMoveUp();
    }

    public static void runShowPoorQuality(TensorFlowHelper helper) {
        helper.showPoorQuality();
    }

    public static void runDisableCapture(TensorFlowHelper helper) {
        helper.disableCapture();
    }

    public static void runShowMoveRight(TensorFlowHelper helper) {
        helper.showMoveRight();
    }

    public static void runShowMoveDown(TensorFlowHelper helper) {
        helper.showMoveDown();
    }

    public static void runShowMoveCloser(TensorFlowHelper helper) {
        helper.showMoveCloser();
    }

    public static void runEnableCapture(TensorFlowHelper helper) {
        helper.enableCapture();
    }

    public static void runScheduleDisable(TensorFlowHelper helper) {
        helper.scheduleDisableCapture();
    }

    public static void runShowMoveFurther(TensorFlowHelper helper) {
        helper.showMoveFurther();
    }

    public static void runShowHoldSteady(TensorFlowHelper helper) {
        helper.showHoldSteady();
    }

    // (Re)creates the detector if it is missing or was closed
    public final void initObjectDetector() {
        if (this.objectDetector == null || this.objectDetector.closed) {
            org.tensorflow.lite.task.vision.detector.d options = new org.tensorflow.lite.task.vision.detector.d(null);
            options.d = 0.8F;
            options.e = true;
            options.c = 1;
            org.tensorflow.lite.task.core.b baseOptionsBuilder = BaseOptions.builder();
            baseOptionsBuilder.b = 4;
            options.a = baseOptionsBuilder.a();
            ObjectDetector.ObjectDetectorOptions objectDetectorOptions = new ObjectDetector.ObjectDetectorOptions(options, null);

            // A creation error is recorded through AnalyticsHelper and leaves objectDetector null
            // or closed.
            try {
                this.objectDetector = ObjectDetector.f(this.context, objectDetectorOptions);
            } catch (Exception ex) {
                AnalyticsHelper.recordEvent2("TensorFlow Object detector failed to initialize. " + ex.getMessage());
                ex.getMessage();
            }
        }

    }

    // (Re)creates the quality classifier if it is missing or was closed
    public final void initQualityClassifier() {
        if (this.qualityClassifier == null || this.qualityClassifier.closed) {
            org.tensorflow.lite.task.vision.classifier.d options = new org.tensorflow.lite.task.vision.classifier.d();
            options.d = 0.5F;
            options.e = true;
            options.c = 1;
            org.tensorflow.lite.task.core.b baseOptionsBuilder = BaseOptions.builder();
            baseOptionsBuilder.b = 4;
            options.a = baseOptionsBuilder.a();
            ImageClassifier.ImageClassifierOptions imageClassifierOptions = new ImageClassifier.ImageClassifierOptions(options);

            // Loads the model file through the context; an IOException is recorded and leaves the
            // classifier null or closed, which checkQuality treats as passing.
            try {
                this.qualityClassifier = new ImageClassifier(TaskJniUtils.createHandleFromFdAndOptions(this.context,
                        new org.tensorflow.lite.task.vision.classifier.b(), "model_qualitydetection.tflite", imageClassifierOptions));
            } catch (IOException ex) {
                AnalyticsHelper.recordEvent2("TensorFlow Quality detector failed to initialize. " + ex.getMessage());
                ex.getMessage();
            }
        }

    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Queues one delayed task on the worker thread. Through action 1 that task posts action 10 to
     * the main thread, which disables capture. Example: a captureTimeout of 3000 gives a 3000 ms
     * delay. Calls made while a task is pending are ignored, so the delay counts from the first
     * call.
     */
    public final void schedulePending() {
        if (this.pendingRunnable == null) {
            this.pendingRunnable = new HelperRunnable(this, 1);
            // Delay in ms from the session config, 5 s by default
            Integer timeout = SessionConfig.getInstance().captureTimeout;
            this.workerHandler.postDelayed(this.pendingRunnable, timeout == null ? 5000L : (long) timeout);
        }

    }

    /**
     * Removes the queued task and, when a feedback listener is set, posts action 9 to re-enable
     * capture. With nothing pending it does nothing, so capture is re-enabled here only after a
     * schedulePending.
     */
    public final void cancelPending() {
        if (this.pendingRunnable != null) {
            this.workerHandler.removeCallbacks(this.pendingRunnable);
            this.pendingRunnable = null;
            if (this.feedback != null) {
                this.postToMainThread(new HelperRunnable(this, 9));
            }
        }

    }

    /**
     * Uses a new main-looper Handler per call, so feedback methods run on the main thread
     * whichever thread calls processDetection.
     */
    public final void postToMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Delegates to clearPoints, which returns early when no corner is set.
     */
    public void clearOverlay() {
        if (this.overlay != null) {
            this.overlay.clearPoints();
        }
    }

    /**
     * Does nothing without an overlay. Otherwise, in order, it sets the corners, checks each
     * against its target, redraws, tests frame containment and then quality.
     */
    public final void processDetection(Detection detection, TensorImage image, Frame frame, Frame secondFrame, long timestamp) {
        if (overlay != null) {
            RectF box = detection.getBoundingBox();
            // Scale from image to overlay coordinates
            float scale = Math.max(overlay.getWidth() * 1.0F / image.getWidth(), overlay.getHeight() * 1.0F / image.getHeight());
            float padX = paddingX;
            float padY = paddingY;
            // Padding is applied before scaling: left and right move inward by paddingX, and top
            // and bottom move outward by paddingY.
            RectF scaled = new RectF((box.left + padX) * scale, (box.top - padY) * scale, (box.right - padX) * scale,
                    (box.bottom + padY) * scale);
            IDnowTFOverlayView view = overlay;
            PointF leftTop = new PointF(scaled.left, scaled.top);
            PointF leftBottom = new PointF(scaled.left, scaled.bottom);
            PointF rightTop = new PointF(scaled.right, scaled.top);
            PointF rightBottom = new PointF(scaled.right, scaled.bottom);
            // The overlay corners are replaced before the checks below read them back, and a
            // failed check may null one out so draw skips it.
            view.cornerTopLeft = leftTop;
            view.cornerTopRight = leftBottom;
            view.cornerBottomLeft = rightTop;
            view.cornerBottomRight = rightBottom;

            // Each corner check: with no target, the corner gets the far color and is not ok. On
            // the allowed side of its target, the Euclidean distance picks the color and the
            // corner is ok up to 110 px. On the wrong side it gets the far color, is not ok, and
            // may be dropped. Example: corner (130, 230) with target (112, 212) lies about 25.5 px
            // away, so it is optimal and ok.
            PointF topLeftTarget = view.targetTopLeft;
            boolean topLeftOk;
            if (topLeftTarget == null) {
                view.colorTopLeft = view.colorForDistance(Integer.MAX_VALUE);
                topLeftOk = false;
            } else {
                float x = leftTop.x;
                float targetX = topLeftTarget.x;
                if (!(x < targetX) && !(leftTop.y < topLeftTarget.y)) {
                    double dxSquared = Math.pow(x - targetX, 2.0);
                    double distance = Math.sqrt(Math.pow(view.cornerTopLeft.y - view.targetTopLeft.y, 2.0) + dxSquared);
                    view.colorTopLeft = view.colorForDistance(distance);
                    topLeftOk = distance <= 110.0;
                } else {
                    // On the wrong side the point is dropped when x falls short of the target, or
                    // else, when only y is off, when y is under 110.
                    if (targetX - x > 0.0F) {
                        view.cornerTopLeft = null;
                    } else if (leftTop.y < 110.0F) {
                        view.cornerTopLeft = null;
                    }
                    view.colorTopLeft = view.colorForDistance(Integer.MAX_VALUE);
                    topLeftOk = false;
                }
            }
            view.okTopLeft = topLeftOk;

            // The other three corners follow the same scheme with their own required sides, and
            // each first checks that its corner is still set.
            PointF topRightCorner = view.cornerTopRight;
            boolean topRightOk;
            if (topRightCorner != null) {
                PointF topRightTarget = view.targetTopRight;
                if (topRightTarget != null) {
                    float x = topRightCorner.x;
                    float targetX = topRightTarget.x;
                    if (!(x < targetX) && !(topRightCorner.y > topRightTarget.y)) {
                        double dxSquared = Math.pow(x - targetX, 2.0);
                        double distance = Math.sqrt(Math.pow(view.cornerTopRight.y - view.targetTopRight.y, 2.0) + dxSquared);
                        view.colorTopRight = view.colorForDistance(distance);
                        topRightOk = distance <= 110.0;
                    } else {
                        if (targetX - x > 0.0F) {
                            view.cornerTopRight = null;
                        } else if (topRightCorner.y >= view.getBottom() - 110.0F) {
                            view.cornerTopRight = null;
                        }
                        view.colorTopRight = view.colorForDistance(Integer.MAX_VALUE);
                        topRightOk = false;
                    }
                } else {
                    view.colorTopRight = view.colorForDistance(Integer.MAX_VALUE);
                    topRightOk = false;
                }
            } else {
                view.colorTopRight = view.colorForDistance(Integer.MAX_VALUE);
                topRightOk = false;
            }
            view.okTopRight = topRightOk;

            PointF bottomLeftCorner = view.cornerBottomLeft;
            boolean bottomLeftOk;
            if (bottomLeftCorner != null) {
                PointF bottomLeftTarget = view.targetBottomLeft;
                if (bottomLeftTarget != null) {
                    float x = bottomLeftCorner.x;
                    float targetX = bottomLeftTarget.x;
                    if (!(x > targetX) && !(bottomLeftCorner.y < bottomLeftTarget.y)) {
                        double dxSquared = Math.pow(x - targetX, 2.0);
                        double distance = Math.sqrt(Math.pow(view.cornerBottomLeft.y - view.targetBottomLeft.y, 2.0) + dxSquared);
                        view.colorBottomLeft = view.colorForDistance(distance);
                        bottomLeftOk = distance <= 110.0;
                    } else {
                        if (x - targetX > 0.0F) {
                            view.cornerBottomLeft = null;
                        } else if (bottomLeftCorner.y < 110.0F) {
                            view.cornerBottomLeft = null;
                        }
                        view.colorBottomLeft = view.colorForDistance(Integer.MAX_VALUE);
                        bottomLeftOk = false;
                    }
                } else {
                    view.colorBottomLeft = view.colorForDistance(Integer.MAX_VALUE);
                    bottomLeftOk = false;
                }
            } else {
                view.colorBottomLeft = view.colorForDistance(Integer.MAX_VALUE);
                bottomLeftOk = false;
            }
            view.okBottomLeft = bottomLeftOk;

            PointF bottomRightCorner = view.cornerBottomRight;
            boolean bottomRightOk;
            if (bottomRightCorner != null) {
                PointF bottomRightTarget = view.targetBottomRight;
                if (bottomRightTarget != null) {
                    float x = bottomRightCorner.x;
                    float targetX = bottomRightTarget.x;
                    if (!(x > targetX) && !(bottomRightCorner.y > bottomRightTarget.y)) {
                        double dxSquared = Math.pow(x - targetX, 2.0);
                        double distance = Math.sqrt(Math.pow(view.cornerBottomRight.y - view.targetBottomRight.y, 2.0) + dxSquared);
                        view.colorBottomRight = view.colorForDistance(distance);
                        bottomRightOk = distance <= 110.0;
                    } else {
                        if (x - targetX > 0.0F) {
                            view.cornerBottomRight = null;
                        } else if (bottomRightCorner.y >= view.getBottom() - 110.0F) {
                            view.cornerBottomRight = null;
                        }
                        view.colorBottomRight = view.colorForDistance(Integer.MAX_VALUE);
                        bottomRightOk = false;
                    }
                } else {
                    view.colorBottomRight = view.colorForDistance(Integer.MAX_VALUE);
                    bottomRightOk = false;
                }
            } else {
                view.colorBottomRight = view.colorForDistance(Integer.MAX_VALUE);
                bottomRightOk = false;
            }
            view.okBottomRight = bottomRightOk;
            // The redraw reads the updated fields, and draw then posts the matching border color
            // update.
            view.postInvalidate();

            // isInsideFrame may post a hint itself; quality is classified only when a listener is
            // set and the box was accepted.
            boolean inside = isInsideFrame(scaled);
            if (listener != null && inside) {
                SystemClock.uptimeMillis();
                // A pass posts the hold-steady hint and hands both frames on. This requires
                // listener to be a TensorFlowCaptureListener whose captureController is a
                // CameraCaptureController.
                if (checkQuality(image, box)) {
                    if (feedback != null) {
                        postToMainThread(new HelperRunnable(this, 8));
                    }
                    ((CameraCaptureController) ((TensorFlowCaptureListener) listener).captureController).onDocumentDetected(frame, secondFrame);
                }
            }
        }
    }

    // True if the document lies within the frame with all corners close to their targets; otherwise posts a hint
    public final boolean isInsideFrame(RectF rect) {
        RectF bounds = this.frameBounds;
        if (bounds != null && overlay != null) {
            // Containment is tested on the scaled, padded box. Inside the frame, any corner that
            // is not ok yields the move-closer hint (action 2) and a rejection.
            if (bounds.contains(rect)) {
                IDnowTFOverlayView view = overlay;
                if (view.okTopLeft && view.okTopRight && view.okBottomLeft && view.okBottomRight) {
                    return true;
                }
                if (feedback != null) {
                    postToMainThread(new HelperRunnable(this, 2));
                }
                return false;
            }
            RectF frame = this.frameBounds;
            float top = frame.top;
            float rectTop = rect.top;
            // Outside the frame, hints are chosen in order with an 80 px margin. Box top more than
            // 80 above the frame top gives move down (3), more than 80 below gives move up (4).
            // Box left more than 80 right of the frame's left gives move left (5), and box right
            // more than 80 left of the frame's right gives move right (6). Otherwise the hint is
            // move further (7). Example: frame top 300 and box top 200 give move down.
            if (top - rectTop > 80.0F) {
                if (feedback != null) {
                    postToMainThread(new HelperRunnable(this, 3));
                }
            } else if (rectTop - top > 80.0F) {
                if (feedback != null) {
                    postToMainThread(new HelperRunnable(this, 4));
                }
            } else if (rect.left - frame.left > 80.0F) {
                if (feedback != null) {
                    postToMainThread(new HelperRunnable(this, 5));
                }
            } else if (frame.right - rect.right > 80.0F) {
                if (feedback != null) {
                    postToMainThread(new HelperRunnable(this, 6));
                }
            } else if (feedback != null) {
                postToMainThread(new HelperRunnable(this, 7));
            }
            return false;
        }
        return true;
    }

    // Classifies the detected document region; an empty result means poor quality
    public final boolean checkQuality(TensorImage image, RectF box) {
        // The classifier is re-created here if it is null or closed; if it is still missing, the
        // check is recorded and passes.
        initQualityClassifier();
        ImageClassifier classifier = this.qualityClassifier;
        boolean passed = true;
        if (classifier != null) {
            SystemClock.uptimeMillis();
            // The region of interest is the unscaled detection box cast to whole pixels, so only
            // the document area of the original image is classified.
            org.tensorflow.lite.task.core.vision.ImageProcessingOptions processingOptions = org.tensorflow.lite.task.core.vision.ImageProcessingOptions.builder()
                    .setRoi(new Rect((int) box.left, (int) box.top, (int) box.right, (int) box.bottom)).build();
            List<Classifications> results = this.qualityClassifier.classify(image, processingOptions);
            if (results.size() <= 0 || results.get(0).getCategories().size() <= 0) {
                passed = false;
            }
            if (passed) {
                SystemClock.uptimeMillis();
            } else if (feedback != null) {
                // Action 0 shows the poor-quality hint on the main thread.
                postToMainThread(new HelperRunnable(this, 0));
            }
            return passed;
        }
        AnalyticsHelper.recordEvent2("TensorFlow Quality detector still not initialized - accept quality");
        return true;
    }

    /**
     * disableCapture and enableCapture require feedback to be a CaptureScreen, since it is cast
     * directly.
     */
    private void disableCapture() {
        ((CaptureScreen) this.feedback).setCaptureEnabled(false);
    }

    private void enableCapture() {
        ((CaptureScreen) this.feedback).setCaptureEnabled(true);
    }

    /**
     * Runs on the worker thread after the schedulePending delay and moves to the main thread with
     * action 10, which HelperRunnable's default branch maps to disableCapture.
     */
    private void scheduleDisableCapture() {
        if (this.feedback != null) {
            this.postToMainThread(new HelperRunnable(this, 10));
        }
    }

    /**
     * Each show method resolves a text key with an English default and sets it as the capture
     * screen's feedback message; feedback must be a CaptureScreen.
     */
    private void showMoveCloser() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveCloser", "Move document closer to the camera");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showMoveDown() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveDown", "Move document down, so the document is fully visible");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showMoveUp() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveUp", "Move document up, so the document is fully visible");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showMoveLeft() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveLeft", "Move document to the left, so the document is fully visible");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showMoveRight() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveRight", "Move document to the right, so the document is fully visible");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showMoveFurther() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.moveFurther", "Move document further from the camera");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showPoorQuality() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.poorQuality", "Please try to refocus, as current image quality is insufficient");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    private void showHoldSteady() {
        FeedbackListener feedbackListener = this.feedback;
        String text = NameResolver.getDisplayNameOrDefault("idnow.platform.tf.holdSteady", "Hold steady");
        CaptureScreen captureScreen = (CaptureScreen) feedbackListener;
        captureScreen.showFeedbackMessage(text);
    }

    public interface Listener {
    }
}
