package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.fragment.overlay.Side;
import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.e;
import com.microblink.blinkid.fragment.overlay.components.feedback.OcrFeedback;
import com.microblink.blinkid.fragment.overlay.components.feedback.OcrResultFeedback;
import com.microblink.blinkid.fragment.overlay.reticle.TouchInterceptRelativeLayout;
import com.microblink.blinkid.image.highres.HighResImage;
import com.microblink.blinkid.metadata.glare.GlareCallback;
import com.microblink.blinkid.metadata.ocr.DisplayableOcrResult;
import com.microblink.blinkid.metadata.ocr.OcrCallback;
import com.microblink.blinkid.view.recognition.HighResFrameListener;

/**
 * The overlay's callbacks that hand an event to one owner; kind says which callback this is and what owner is:
 * 3 glare on the OverlayController, 4 the high-res frame of the first side on the RecognitionCallback, 5 a touch
 * on the onboarding, 6 an OCR result on the OcrFeedback, 7 an OCR result on the OcrResultFeedback.
 */
public final class OverlayCallbackDispatcher
        implements GlareCallback, HighResFrameListener, TouchInterceptRelativeLayout.TouchListener, OcrCallback {
    public final Object owner;
    public final int kind;

    public OverlayCallbackDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 3: the controller shows its glare message through setTorchEnabled(true).
     */
    @Override
    public final void onGlare(boolean hasGlare) {
        if (kind == 3) {
            ((OverlayController) owner).setTorchEnabled(hasGlare);
        }
    }

    /**
     * Kind 4: the high-res frame of the first side has arrived, so the frame is kept and scanning goes on with
     * the second side, as RecognitionCallback does at once when no high-res frame is captured.
     */
    @Override
    public final void onHighResFrameAvailable(HighResImage highResImage) {
        if (kind == 4) {
            BlinkIdOverlay overlay = ((RecognitionCallback) owner).owner;
            overlay.highResImages.highResImages.add(highResImage);
            overlay.soundPlayer.play();
            Side side = Side.SECOND_SIDE;
            overlay.side = side;
            overlay.recognitionView.setRecognizerBundle(overlay.bundleProvider.getRecognizerBundle(side));
            overlay.messageFeedback.clear();
            overlay.mrtdFeedback.clear();
            overlay.scheduleTimeout(0L);
            overlay.recognitionView.resumeScanning(false);
            overlay.startScanning();
        }
    }

    /**
     * Kind 5: a touch anywhere on the overlay hides the onboarding tooltip (its show() plays the hide
     * animation).
     */
    @Override
    public final void onTouched() {
        if (kind == 5) {
            ((e) owner).r.show();
        }
    }

    /**
     * Kinds 6 and 7: the result joins those that the feedback view draws; clear() empties them again.
     */
    @Override
    public final void onOcrResult(DisplayableOcrResult ocrResult) {
        switch (kind) {
            case 6: {
                OcrFeedback feedback = (OcrFeedback) owner;
                feedback.ocrView.results.add(ocrResult);
                feedback.ocrView.postInvalidate();
                break;
            }
            case 7: {
                OcrResultFeedback feedback = (OcrResultFeedback) owner;
                feedback.ocrResultView.results.add(ocrResult);
                feedback.ocrResultView.postInvalidate();
                break;
            }
            default:
                break;
        }
    }
}
