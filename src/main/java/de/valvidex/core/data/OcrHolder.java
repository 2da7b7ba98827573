/*
 * Holds the OCR results list, which stays null until assigned.
 */
package de.valvidex.core.data;

import de.valvidex.ai.websocket.OcrResult;

import java.util.List;

public class OcrHolder {
    public List<OcrResult> ocrResults;
}
