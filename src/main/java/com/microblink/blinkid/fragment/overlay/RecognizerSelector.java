/*
 * Builds the recognizer bundle for one side of a scan from a template bundle, and judges the scan
 * outcome from that template's results. createBundle calls resolveRecognizer to see through
 * wrapper recognizers and per-class providers before deciding which entries the second side keeps.
 * recognizerBundle must be set before createBundle is called, while computeResult returns
 * SUCCESSFUL when it is null.
 */
package com.microblink.blinkid.fragment.overlay;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.RecognizerState;
import com.microblink.blinkid.entities.recognizers.blinkid.BlinkIdRecognizer;
import com.microblink.blinkid.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.blinkid.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkid.image.ImageSource;
import com.microblink.blinkid.recognition.RecognitionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RecognizerSelector {

    /**
     * Template bundle. Its recognizers, callback, options, result listener and licence key feed
     * every bundle that createBundle builds.
     */
    public RecognizerBundle recognizerBundle;
    public ImageSource imageSource;
    /**
     * Keyed by exact runtime class, because the lookup uses getClass. A subclass of a registered
     * class finds no provider.
     */
    public final HashMap<Class<? extends Recognizer>, RecognizerProvider> recognizerProviders = new HashMap<>();

    public final RecognizerBundle createBundle(Side side) {
        List<Recognizer> chosenRecognizers = new ArrayList<>();
        // The first side keeps every recognizer. The second side keeps only entries whose resolved
        // recognizer is an enabled BlinkIdRecognizer, and it adds the original entry, wrapper
        // included.
        if (side == Side.FIRST_SIDE) {
            Collections.addAll(chosenRecognizers, recognizerBundle.recognizers);
        } else {
            for (Recognizer recognizer : recognizerBundle.recognizers) {
                Recognizer resolved = resolveRecognizer(recognizer);
                if (resolved instanceof BlinkIdRecognizer
                        && ((BlinkIdRecognizer) resolved).getSettings().isEnabled()) {
                    chosenRecognizers.add(recognizer);
                }
            }
        }

        // With an image source, at most one existing FrameGrabberRecognizer (the first found) is
        // removed and a new one on imageSource is appended last. For example, [A, grabber, B]
        // becomes [A, B, new grabber].
        if (imageSource != null) {
            Iterator<Recognizer> recognizerIterator = chosenRecognizers.iterator();
            while (recognizerIterator.hasNext()) {
                if (recognizerIterator.next() instanceof FrameGrabberRecognizer) {
                    recognizerIterator.remove();
                    break;
                }
            }
            FrameGrabberRecognizer frameGrabberRecognizer = new FrameGrabberRecognizer(imageSource);
            chosenRecognizers.add(frameGrabberRecognizer);
        }

        // The new bundle holds only the chosen recognizers. Its other settings are assigned from
        // the template, so both bundles refer to the same objects.
        RecognizerBundle recognizerBundle = new RecognizerBundle(chosenRecognizers);
        recognizerBundle.callback = this.recognizerBundle.callback;
        recognizerBundle.options = this.recognizerBundle.options;
        recognizerBundle.resultListener = this.recognizerBundle.resultListener;
        recognizerBundle.licenceKey = this.recognizerBundle.licenceKey;
        return recognizerBundle;
    }

    public final Recognizer resolveRecognizer(Recognizer recognizer) {
        // Unwraps only one level. The slave is returned as it is, without the provider lookup
        // below.
        if (recognizer instanceof SuccessFrameGrabberRecognizer) {
            return ((SuccessFrameGrabberRecognizer) recognizer).slaveRecognizer;
        }
        RecognizerProvider r = recognizerProviders.get(recognizer.getClass());
        if (r != null) {
            return r.getRecognizer();
        } else {
            return recognizer;
        }
    }

    public final RecognitionStatus computeResult() {
        if (recognizerBundle == null) {
            return RecognitionStatus.SUCCESSFUL;
        }
        // A Valid result from any recognizer returns SUCCESSFUL at once; otherwise any StageValid
        // gives STAGE_SUCCESSFUL. For example, [StageValid, other] gives STAGE_SUCCESSFUL and
        // [other, Valid] gives SUCCESSFUL. With neither state present, or with no recognizers, the
        // result is PARTIAL.
        boolean partial = false;
        for (Recognizer recognizer : recognizerBundle.recognizers) {
            RecognizerState resultState = ((Recognizer.Result) recognizer.result).getResultState();
            if (resultState == RecognizerState.Valid) {
                return RecognitionStatus.SUCCESSFUL;
            }
            if (resultState == RecognizerState.StageValid) {
                partial = true;
            }

        }
        if (partial) {
            return RecognitionStatus.STAGE_SUCCESSFUL;
        }
        return RecognitionStatus.PARTIAL;
    }

}
