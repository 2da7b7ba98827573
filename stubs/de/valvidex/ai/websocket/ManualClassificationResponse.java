// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// MANUAL_CLASSIFICATION request; it only holds the values.
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;


public class ManualClassificationResponse extends WebSocketResponse<ManualClassificationResponse.Data> {

    public ManualClassificationResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.MANUAL_CLASSIFICATION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
        private final ClassificationResult classification;

        public Data(ClassificationResult classification) {
            this.classification = classification;
        }

        public ClassificationResult getClassification() {
            return classification;
        }
    }
}
