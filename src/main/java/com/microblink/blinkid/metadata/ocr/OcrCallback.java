package com.microblink.blinkid.metadata.ocr;

/**
 * Told each OCR result that the recognition process wants to display.
 */
public interface OcrCallback {
    void onOcrResult(DisplayableOcrResult ocrResult);
}
