// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// LIVE_DETECTION request; it only holds the values.
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;


public class LivenessDetectionResponse extends WebSocketResponse<LivenessDetectionResponse.Data> {

    public LivenessDetectionResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.LIVE_DETECTION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
        private final Boolean result;

        public Data(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return result;
        }
    }
}
