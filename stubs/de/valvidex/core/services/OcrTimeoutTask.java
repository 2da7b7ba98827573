// Stand-in for the video-ident SDK's OCR timeout (the AutoIdent server is not rebuilt): when no tracked frame came
// within the wait, the OCR service stops waiting.
package de.valvidex.core.services;

import java.util.TimerTask;

public class OcrTimeoutTask extends TimerTask {
    private final OcrService service;

    public OcrTimeoutTask(OcrService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.resetState();
    }
}
