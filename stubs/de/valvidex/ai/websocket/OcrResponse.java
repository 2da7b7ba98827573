// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// OCR request; it only holds the values.
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.List;

public class OcrResponse extends WebSocketResponse<OcrResponse.Data> {

    public OcrResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.OCR, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
        private final List<OcrResult> ocrResults;
        private final boolean ocrSuccess;

        public Data(List<OcrResult> ocrResults, boolean ocrSuccess) {
            this.ocrResults = ocrResults;
            this.ocrSuccess = ocrSuccess;
        }

        public List<OcrResult> getOcrResults() {
            return ocrResults;
        }

        public boolean isOcrSuccess() {
            return ocrSuccess;
        }
    }
}
