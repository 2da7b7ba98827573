/*
 * Builds a document-scanning overlay on a RecognitionView. createOverlayView inflates the default
 * camera layout, wires the back button to the activity and attaches the layout. It then adds a
 * quad viewfinder chosen by a preset. It also creates the styled drawables and, when no strings
 * were passed, loads the default localized messages, storing both in fields. The reticle getters
 * turn those messages into ReticleLabels, and createAnimator binds the torch button to a
 * TorchControl. createAnimator therefore depends on createOverlayView having run first, as do the
 * getters when no strings were given.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.blinkid.OverlayController;
import com.microblink.blinkid.fragment.overlay.blinkid.OverlayMessage;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.ReticleType;
import com.microblink.blinkid.fragment.overlay.components.TorchControl;
import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingController;
import com.microblink.blinkid.fragment.overlay.reticle.ReticleLabels;
import com.microblink.blinkid.secured.BarcodeQuadDetector;
import com.microblink.blinkid.secured.DocumentQuadDetector;
import com.microblink.blinkid.secured.OcrLineQuadDetector;
import com.microblink.blinkid.secured.QuadView;
import com.microblink.blinkid.view.recognition.DetectionStatus;
import com.microblink.blinkid.view.recognition.RecognitionView;
import com.microblink.blinkid.view.viewfinder.quadview.DocumentQuadViewHandle;
import com.microblink.blinkid.view.viewfinder.quadview.QuadViewHandle;
import com.microblink.blinkid.view.viewfinder.quadview.QuadViewPreset;

import de.c24.bankapp.R;

/**
 * Overlay for document scanning with a quad viewfinder, back and torch buttons and
 * reticle messages.
 */
public final class DefaultDocumentOverlay implements OverlayController {
    /**
     * Style resource handed to DocumentBoxOverlay, which combines it with the default simple box
     * style.
     */
    public final int overlayStyle;
    /**
     * Set by createOverlayView and read by createAnimator; null until the overlay view exists.
     */
    public ImageView torchButton;
    /**
     * Source of the back and torch button drawables; also created in createOverlayView.
     */
    public DocumentBoxOverlay documentOverlay;
    /**
     * Texts for the reticles; replaced by defaults in createOverlayView when null.
     */
    public DocumentMessageStrings messages;

    /**
     * @param strings      messages to show, or null to use the default ones.
     * @param overlayStyle style of the overlay.
     */
    public DefaultDocumentOverlay(
            @NonNull final DocumentMessageStrings strings,
            @StyleRes final int overlayStyle
    ) {
        // Only stores the arguments; drawables, views and default texts need an activity and are
        // created later in createOverlayView.
        this.overlayStyle = overlayStyle;
        this.messages = strings;
    }

    /**
     * No-op, as are the other lifecycle, camera, scan and permission callbacks of this class.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {

    }

    /**
     * The listener is ignored and not stored.
     */
    @Override
    public void setRecognizerListener(final DetectionStatus listener) {
    }

    @Override
    public ViewGroup createOverlayView(
            final FragmentActivity activity,
            final RecognitionView parent
    ) {
        // Created first because the back button reads its drawableSmall a few steps later.
        documentOverlay = new DocumentBoxOverlay(activity,
                overlayStyle);
        // Null strings fall back to the nine default texts from DocumentMessages, each looked up
        // by its key. The result is stored, so later calls skip this branch.
        if (messages == null) {
            Parcelable.Creator<DocumentMessageStrings> creator = DocumentMessageStrings.CREATOR;
            final DocumentMessages texts = new DocumentMessages(activity);
            final String notMatchingSidesTitle = texts.get(DocumentMessageKey.NOT_MATCHING_SIDES_TITLE);
            final String notMatchingSidesMessage = texts.get(DocumentMessageKey.NOT_MATCHING_SIDES_MESSAGE);
            final String dataMismatchTitle = texts.get(DocumentMessageKey.DATA_MISMATCH_TITLE);
            final String dataMismatchMessage = texts.get(DocumentMessageKey.DATA_MISMATCH_MESSAGE);
            final String unsupportedDocTitle = texts.get(DocumentMessageKey.UNSUPPORTED_DOC_TITLE);
            final String unsupportedDocMessage = texts.get(DocumentMessageKey.UNSUPPORTED_DOC_MESSAGE);
            final String recognitionTimeoutTitle = texts.get(DocumentMessageKey.RECOGNITION_TIMEOUT_TITLE);
            final String recognitionTimeoutMessage = texts.get(DocumentMessageKey.RECOGNITION_TIMEOUT_MESSAGE);
            final String retryButton = texts.get(DocumentMessageKey.RETRY_BUTTON);
            messages = new DocumentMessageStrings(notMatchingSidesTitle,
                    notMatchingSidesMessage,
                    dataMismatchTitle,
                    dataMismatchMessage,
                    unsupportedDocTitle,
                    unsupportedDocMessage,
                    recognitionTimeoutTitle,
                    recognitionTimeoutMessage,
                    retryButton);
        }
        // Passing the parent with attachToRoot false gives the layout its parent's layout params
        // without adding it. addOverlayView attaches it below.
        final ViewGroup view = (ViewGroup) activity
                .getLayoutInflater()
                .inflate(R.layout.mb_blinkid_default_camera_overlay,
                        parent,
                        false);
        // Kept in a field because createAnimator binds it later.
        torchButton = view.findViewById(R.id.defaultTorchButton);
        final ImageView backButton = view
                .findViewById(R.id.defaultBackButton);
        backButton.setImageDrawable(documentOverlay.drawableSmall);
        // A click on back calls the activity's onBackPressed through BackButtonListener.
        backButton.setOnClickListener(new BackButtonListener(activity));
        parent.addOverlayView(view,
                true);

        // The preset is fixed locally, so this method always takes the
        // DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY branch. Each of the other named cases pairs a
        // QuadView with a detector.
        QuadViewPreset viewfinderType =
                QuadViewPreset.DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY;
        final Context context = parent.getContext();
        switch (viewfinderType) {
            case DEFAULT_FROM_DOCUMENT_SCAN_ACTIVITY: {
                // quad viewfinder that neither moves nor animates
                QuadViewHandle quadViewfinder =
                        new DocumentQuadViewHandle(
                                parent);
                quadViewfinder.quadView.setMovable(false);
                quadViewfinder.quadView.setAnimationDuration(0);
                parent.addQuadView(quadViewfinder.quadView);
                break;
            }
            case DEFAULT_DOCUMENT_DETECTION: {
                // color for successful document detection
                final int detectedQuadColor =
                        ContextCompat.getColor(context,
                                R.color.mb_blue);
                final Context viewContext = parent.getContext();
                final DocumentQuadDetector documentDetector = new DocumentQuadDetector();
                final int hostScreenOrientation = parent.getHostScreenOrientation();
                final QuadView quadView = new QuadView(viewContext,
                        documentDetector,
                        0.5,
                        0.5,
                        hostScreenOrientation);
                quadView.setMovable(true);
                quadView.setAnimationDuration(200L);
                // Alpha 0 with the detection color's red, green and blue makes the default quad
                // fully transparent in that same hue. For example, mb_blue becomes mb_blue at zero
                // alpha, while detected quads use the color with its own alpha.
                quadView.setDefaultQuadColor(Color.argb(0,
                        Color.red(detectedQuadColor),
                        Color.green(detectedQuadColor),
                        Color.blue(detectedQuadColor)));
                quadView.setDetectedQuadColor(detectedQuadColor);
                parent.addQuadView(quadView);
                new QuadViewHandle(quadView);
                break;
            }
            case DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY_WITH_INFO: {
                final OcrLineQuadDetector ocrDocumentDetector =
                        new OcrLineQuadDetector();
                final int hostScreenOrientation = parent.getHostScreenOrientation();
                final QuadView quadView = new QuadView(context,
                        ocrDocumentDetector,
                        0.4,
                        0.0,
                        hostScreenOrientation);
                quadView.setMovable(true);
                quadView.setAnimationDuration(200L);
                parent.addQuadView(quadView);
                new QuadViewHandle(quadView);
                break;
            }
            case DEFAULT_FROM_OCR_LINE_SCAN_ACTIVITY: {
                final OcrLineQuadDetector oneLineDocumentDetector =
                        new OcrLineQuadDetector();
                final int hostScreenOrientation = parent.getHostScreenOrientation();
                final QuadView quadView = new QuadView(context,
                        oneLineDocumentDetector,
                        0.2,
                        0.0,
                        hostScreenOrientation);
                quadView.setMovable(true);
                quadView.setAnimationDuration(200L);
                parent.addQuadView(quadView);
                new QuadViewHandle(quadView);
                break;
            }
            case DEFAULT_CORNERS_FROM_PHOTOPAY_ACTIVITY: {
                final BarcodeQuadDetector nativeBarcodeDetector =
                        new BarcodeQuadDetector(context);
                // Both barcode presets set the detector's stability threshold and minimum size
                // before handing it to the QuadView.
                nativeBarcodeDetector.stabilityThreshold = 0.05f;
                nativeBarcodeDetector.minimumSize = 54;
                final int hostScreenOrientation = parent.getHostScreenOrientation();
                final QuadView quadView = new QuadView(context,
                        nativeBarcodeDetector,
                        0.25,
                        0.25,
                        hostScreenOrientation);
                quadView.setMovable(true);
                quadView.setAnimationDuration(200L);
                parent.addQuadView(quadView);
                new QuadViewHandle(quadView);
                break;
            }
            case DEFAULT_CORNERS_FROM_BARCODE_SCAN_ACTIVITY: {
                final BarcodeQuadDetector barcodeNativeBarcodeDetector =
                        new BarcodeQuadDetector(context);
                barcodeNativeBarcodeDetector.stabilityThreshold = 0.05f;
                barcodeNativeBarcodeDetector.minimumSize = 54;
                final int hostScreenOrientation = parent.getHostScreenOrientation();
                final QuadView quadView = new QuadView(context,
                        barcodeNativeBarcodeDetector,
                        0.25,
                        0.25,
                        hostScreenOrientation);
                // Unlike the other detector presets, this one leaves movability unset and uses a
                // duration of 150 instead of 200.
                quadView.setAnimationDuration(150L);
                parent.addQuadView(quadView);
                new QuadViewHandle(quadView);
                break;
            }
            // Any other preset gets an empty QuadViewHandle, and no quad view is added.
            default:
                new QuadViewHandle();
                break;
        }
        // Returns the inflated layout, which addOverlayView has already added to the parent.
        return view;
    }

    @Override
    public ReticleLabels getDefaultReticle() {
        // Each reticle getter pairs one title and message with the shared retry button text; the
        // default state uses the not-matching-sides pair. The getters dereference messages, which
        // stays null until createOverlayView runs when the constructor got null.
        return new ReticleLabels(messages.notMatchingSidesTitle,
                messages.notMatchingSidesMessage,
                messages.retryButton);
    }

    @Override
    public void setStateListener(final OverlayMessage listener) {
    }

    @Override
    public void onCameraStarted() {
    }

    @Override
    public void onPermissionResult(
            final int[] grantedResults,
            final FragmentActivity activity
    ) {

    }

    @Override
    public void onCameraStopped() {

    }

    @Override
    public long getTimeout() {
        // Always 0; this overlay configures no timeout.
        return 0L;
    }

    @Override
    public void onScanStarted() {

    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public ReticleLabels getSuccessReticle() {
        // The success state shows the unsupported-document title and message.
        return new ReticleLabels(messages.unsupportedDocTitle,
                messages.unsupportedDocMessage,
                messages.retryButton);
    }

    @Override
    public ReticleLabels getDetectedReticle() {
        // The detected state shows the recognition-timeout title and message.
        return new ReticleLabels(messages.recognitionTimeoutTitle,
                messages.recognitionTimeoutMessage,
                messages.retryButton);
    }

    @Override
    public void setReticleUi(final ReticleType reticleType) {

    }

    @Override
    public OnboardingController getOnboardingInfo() {
        // Always null; this overlay supplies no onboarding controller.
        return null;
    }

    /**
     * Ignored; the torch button is driven through the TorchControl built in createAnimator.
     */
    @Override
    public void setTorchEnabled(final boolean enabled) {

    }

    @Override
    public void setFlashEnabled(final boolean enabled) {

    }

    @Override
    public ReticleLabels getErrorReticle() {
        // The error state shows the data-mismatch title and message.
        return new ReticleLabels(messages.dataMismatchTitle,
                messages.dataMismatchMessage,
                messages.retryButton);
    }

    @Override
    public TorchControl createAnimator(final RecognitionView recognitionView) {
        // Must run after createOverlayView. Before then torchButton and documentOverlay are null,
        // and reading documentOverlay's drawables throws a NullPointerException.
        final TorchControl torchControl =
                new TorchControl();
        // Binds the button and view together with the medium and large drawables, in that order.
        torchControl.bind(torchButton,
                recognitionView,
                documentOverlay.drawableMedium,
                documentOverlay.drawableLarge);
        return torchControl;
    }

    @Override
    public void onDetach() {

    }
}
