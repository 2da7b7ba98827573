package com.microblink.blinkid.metadata;

import com.microblink.blinkid.image.ImageOptions;
import com.microblink.blinkid.metadata.detection.FailedDetectionCallback;
import com.microblink.blinkid.metadata.detection.points.PointsDetectionCallback;
import com.microblink.blinkid.metadata.detection.quad.QuadDetectionCallback;
import com.microblink.blinkid.metadata.glare.GlareCallback;
import com.microblink.blinkid.metadata.ocr.OcrCallback;
import com.microblink.blinkid.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.blinkid.metadata.text.TextListener;

/**
 * Stand-in for the ID-scanning SDK's MetadataCallbacks (no registry serves the SDK): it holds the callbacks; the
 * recognition engine is not rebuilt, so none of them is called.
 * <p>
 * The callbacks through which the recognition process hands out what it finds besides results: detections,
 * glare, OCR results, recognized first sides, images and debug texts. A callback left null is not called.
 */
public final class MetadataCallbacks {

    public PointsDetectionCallback pointsDetectionCallback;

    public QuadDetectionCallback quadDetectionCallback;

    public FailedDetectionCallback detectionCallback;

    public FirstSideRecognitionCallback recognitionCallback;

    public ImageOptions imageCallback;

    public GlareCallback statusCallback;

    public OcrCallback listener;

    public TextListener debugCallback;
}
