// Stand-in for the video-ident SDK's web-socket protocol (its server is not rebuilt): the server's answer to the
// USER_FEEDBACK request; it only holds the values.
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

public class UserFeedbackResponse extends WebSocketResponse<UserFeedbackResponse.Data> {

    public UserFeedbackResponse(int id, String token, SessionState nextState, Data data) {
        super(id, Command.USER_FEEDBACK, Version.getCurrent(), token, data, nextState);
    }

    public static class Data implements DataPayload {
    }
}
