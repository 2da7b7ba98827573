// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// FRONTAL_IMAGE_VERIFICATION request; it only holds the values.
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class FrontalFaceImageVerificationResponse extends WebSocketResponse<FrontalFaceImageVerificationResponse.Data> {

    public FrontalFaceImageVerificationResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.FRONTAL_IMAGE_VERIFICATION, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
